/*
 * Describes the request for profile choice lists. Bean holds each category as a list of strings,
 * except vocation, which is a two-level list of industries, each with its own jobs.
 */
package com.nortetix.chatapp.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * 资料里可选的星座、学历、收入、情感状态和职业
 */
public final class GetInfoSelectionApi implements IRequestApi {

    @Override
    public String getApi() {
        return "system/infoSelection";
    }

    public static final class Bean {

        private List<String> constellation;
        private List<String> education;
        private List<String> income;
        private List<String> affectiveState;
        /**
         * Unlike the other lists, each entry here is an industry with a name, an icon and its job
         * names.
         */
        private List<VocationBean> vocation;

        public List<String> getConstellation() {
            return constellation;
        }

        public List<String> getEducation() {
            return education;
        }

        public List<String> getIncome() {
            return income;
        }

        public List<String> getAffectiveState() {
            return affectiveState;
        }

        public List<VocationBean> getVocation() {
            return vocation;
        }

        /**
         * 行业和它下面的职业
         */
        public static final class VocationBean {

            private String name;
            private String icon;
            /**
             * Names of the jobs under this industry.
             */
            private List<String> sons;

            public String getName() {
                return name;
            }

            public String getIcon() {
                return icon;
            }

            public List<String> getSons() {
                return sons;
            }
        }
    }
}
