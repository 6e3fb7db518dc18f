package com.galbevo.pos.entity;

import java.util.List;

/**
 * 收益占比: earnings per product type for the period asked.
 */
public class ProfitPieChartResultBean {

    private List<ProfitPieChartBean> profitList;

    public List<ProfitPieChartBean> getProfitList() {
        return profitList;
    }
}
