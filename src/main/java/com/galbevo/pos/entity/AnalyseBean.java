/*
 * Holds the trend-analysis charts. Each chart has a name and a list of points, and each point
 * carries display text plus day and month labels.
 */
package com.galbevo.pos.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 趋势分析: one chart per ChartListBean, each with its points (statNumMsg is a number followed by one unit character).
 */
public class AnalyseBean implements Serializable {

    /**
     * There is no initial value, so this is null when the data carries no charts.
     */
    private List<ChartListBean> chartList;

    public List<ChartListBean> getChartList() {
        return chartList;
    }

    public static class ChartListBean implements Serializable {
        private String chartName;
        private List<ChartDataListBean> chartDataList;

        public String getChartName() {
            return chartName;
        }

        public List<ChartDataListBean> getChartDataList() {
            return chartDataList;
        }

        public static class ChartDataListBean implements Serializable {
            /**
             * Display text whose last character is a unit. Dropping that one character leaves the
             * numeric part.
             */
            private String statNumMsg;
            /**
             * Day and month labels are separate fields; read whichever one the chart uses for its
             * axis.
             */
            private String tradeDate;
            private String tradeMonth;

            public String getStatNumMsg() {
                return statNumMsg;
            }

            public String getTradeDate() {
                return tradeDate;
            }

            public String getTradeMonth() {
                return tradeMonth;
            }
        }
    }
}
