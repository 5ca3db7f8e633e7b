/*
 * Nests a city's metro data two levels deep: the answer holds lines in data, and each line holds
 * its stations in metroSites, both with numeric ids and names.
 */
package qualador.aihuishouapp.recycle.entity;

import java.util.List;
import lombok.Data;

/**
 * Metro lines of a city with their stations.
 */
@Data
public class MetorLinesEntity {
    private List<DataBean> data;

    @Data
    public static class DataBean {
        private int id;
        private String name;
        private List<MetroSitesBean> metroSites;

        @Data
        public static class MetroSitesBean {
            private int id;
            private String name;
        }
    }
}
