package com.galbevo.pos.entity;

import java.util.List;

/**
 * 收益趋势: monthly earnings of one product type (all types when none is asked).
 */
public class ProfitBarChartResultBean {

    private List<ProfitBarChartBean> profitList;

    public List<ProfitBarChartBean> getProfitList() {
        return profitList;
    }
}
