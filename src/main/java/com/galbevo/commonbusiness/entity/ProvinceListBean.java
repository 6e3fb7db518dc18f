/*
 * Holds the provinces for a picker. Each item keeps a string id next to the name it shows as
 * picker text.
 */
package com.galbevo.commonbusiness.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Provinces for the province/city picker.
 */
public class ProvinceListBean implements Serializable {

    /**
     * Initialised empty, so a list that was never filled reads as empty, not null.
     */
    private List<ProvinceInfoBean> provinceInfoList = new ArrayList<>();

    public List<ProvinceInfoBean> getProvinceInfoList() {
        return provinceInfoList;
    }

    public static class ProvinceInfoBean implements Serializable, IPickerViewData {

        private String provinceId;
        /**
         * This name is also what getPickerViewText returns.
         */
        private String provinceName;

        public String getProvinceId() {
            return provinceId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        @Override
        public String getPickerViewText() {
            return provinceName;
        }
    }
}
