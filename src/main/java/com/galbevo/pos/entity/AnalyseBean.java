package com.galbevo.pos.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 趋势分析: one chart per ChartListBean, each with its points (statNumMsg is a number followed by one unit character).
 */
public class AnalyseBean implements Serializable {

    private List<ChartListBean> chartList;

    public List<ChartListBean> getChartList() {
        return chartList;
    }

    public void setChartList(List<ChartListBean> chartList) {
        this.chartList = chartList;
    }

    public static class ChartListBean implements Serializable {
        private String chartName;
        private List<ChartDataListBean> chartDataList;

        public String getChartName() {
            return chartName;
        }

        public void setChartName(String chartName) {
            this.chartName = chartName;
        }

        public List<ChartDataListBean> getChartDataList() {
            return chartDataList;
        }

        public void setChartDataList(List<ChartDataListBean> chartDataList) {
            this.chartDataList = chartDataList;
        }

        public static class ChartDataListBean implements Serializable {
            private String statNumMsg;
            private String tradeDate;
            private String tradeMonth;

            public String getStatNumMsg() {
                return statNumMsg;
            }

            public void setStatNumMsg(String statNumMsg) {
                this.statNumMsg = statNumMsg;
            }

            public String getTradeDate() {
                return tradeDate;
            }

            public void setTradeDate(String tradeDate) {
                this.tradeDate = tradeDate;
            }

            public String getTradeMonth() {
                return tradeMonth;
            }

            public void setTradeMonth(String tradeMonth) {
                this.tradeMonth = tradeMonth;
            }
        }
    }
}
