/*
 * Holds one address record behind read-only getters. Being Serializable, it can be passed in an
 * Intent or a Bundle.
 */
package com.galbevo.commonbusiness.entity;

import java.io.Serializable;

/**
 * One delivery address of the partner (mall address list). defaultFlag 1 marks the default one.
 */
public class AddressBean implements Serializable {

    private int id;
    private String recieverName;
    private String recieverPhone;
    private String province;
    private String city;
    private String address;
    /**
     * Compare this flag with 1 to find the default entry; an unset int reads as 0.
     */
    private int defaultFlag;

    public int getId() {
        return id;
    }

    public String getRecieverName() {
        return recieverName;
    }

    public String getRecieverPhone() {
        return recieverPhone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    public int getDefaultFlag() {
        return defaultFlag;
    }
}
