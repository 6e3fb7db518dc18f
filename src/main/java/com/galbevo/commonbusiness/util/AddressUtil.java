/*
 * Turns the bundled province.json asset into three lists that share indexes: provinces, city names
 * and area names. getJsonData reads the asset into one string. getAddressData parses that string
 * with Gson into ProvinceBean objects and builds the two name lists beside them. Position i in the
 * city and area lists belongs to province i, and position j inside them belongs to that province's
 * city j.
 */
package com.galbevo.commonbusiness.util;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galbevo.commonbusiness.entity.ProvinceBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddressUtil {


    /**
     * Lines are joined without separators, which does not change the JSON. An IOException is only
     * printed, so the caller gets whatever text was read before it, possibly an empty string.
     */
    public static String getJsonData(Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(assetManager.open("province.json")))) {
            String line = "";
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * 获取地址数据（省、市、区）
     *
     * @param context 上下文
     * @return hashMap key对应 省 province 、市 city 、区 area
     */
    public static HashMap<String, Object> getAddressData(Context context) {
        HashMap<String, Object> bean = new HashMap<>();
        Gson gson = new Gson();
        List<ProvinceBean> provinceList = gson.fromJson(AddressUtil.getJsonData(context),
                new TypeToken<List<ProvinceBean>>() {
                }.getType());

        List<ArrayList<String>> cities = new ArrayList<>();
        List<ArrayList<ArrayList<String>>> areas = new ArrayList<>();

        for (int i = 0; i < provinceList.size(); i++) {
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> areaList = new ArrayList<>();

            for (int j = 0; j < provinceList.get(i).getCityList().size(); j++) {
                cityList.add(provinceList.get(i).getCityList().get(j).getName());

                ArrayList<String> areaNameList = new ArrayList<>();
                // A city with a null or empty area list gets one empty-string entry, so every city
                // has an inner list of at least one element.
                if (provinceList.get(i).getCityList().get(j).getArea() == null ||
                        provinceList.get(i).getCityList().get(j).getArea().size() == 0) {
                    areaNameList.add("");
                } else {
                    areaNameList.addAll(provinceList.get(i).getCityList().get(j).getArea());
                }
                areaList.add(areaNameList);
            }
            cities.add(cityList);
            areas.add(areaList);
        }

        // For example, a province at index 0 with three cities yields city.get(0) of size 3, and
        // area.get(0).get(2) holds the third city's area names.
        bean.put("province", provinceList);
        bean.put("city", cities);
        bean.put("area", areas);

        return bean;
    }
}
