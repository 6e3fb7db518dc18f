/*
 * Maps one province entry of a nested province, city and area list. The province name is the
 * picker label, and each city carries its own area names.
 */
package com.galbevo.commonbusiness.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * One province of assets/province.json: [{"name": "...", "city": [{"name": "...", "area": ["..."]}]}].
 */
public class ProvinceBean implements IPickerViewData {

    private String name;
    /**
     * There is no initial value, so getCityList returns null for an entry with no city list.
     */
    private List<CityBean> city;

    public List<CityBean> getCityList() {
        return city;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {

        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
