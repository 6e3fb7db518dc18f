package com.galbevo.commonbusiness.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Provinces for the province/city picker.
 */
public class ProvinceListBean implements Serializable {

    private List<ProvinceInfoBean> provinceInfoList = new ArrayList<>();

    public List<ProvinceInfoBean> getProvinceInfoList() {
        return provinceInfoList;
    }

    public void setProvinceInfoList(List<ProvinceInfoBean> provinceInfoList) {
        this.provinceInfoList = provinceInfoList;
    }

    public static class ProvinceInfoBean implements Serializable, IPickerViewData {

        private String provinceId;
        private String provinceName;

        public String getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        @Override
        public String getPickerViewText() {
            return provinceName;
        }
    }
}
