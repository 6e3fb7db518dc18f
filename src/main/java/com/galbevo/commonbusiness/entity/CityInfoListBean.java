/*
 * Wraps a list of cities. Each city gives its name as the label a picker shows.
 */
package com.galbevo.commonbusiness.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Cities of one province for the province/city picker.
 */
public class CityInfoListBean implements Serializable {

    /**
     * Starts empty, so the getter returns an empty list unless the field is set to null.
     */
    private List<CityInfoBean> cityInfoList = new ArrayList<>();

    public List<CityInfoBean> getCityInfoList() {
        return cityInfoList;
    }

    public static class CityInfoBean implements Serializable, IPickerViewData {

        private String cityName;

        public String getCityName() {
            return cityName;
        }

        @Override
        public String getPickerViewText() {
            return cityName;
        }
    }
}
