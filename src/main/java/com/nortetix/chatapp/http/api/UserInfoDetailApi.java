/*
 * Describes the request for one user's detailed profile, looked up by invite code at
 * "user/info/detail"; setInviteCode stores the code and returns this for chaining. The reply Bean
 * mirrors UserInfoApi's, but its DetailBean also has voiceSignStatus and implements Serializable,
 * while its InfoBean drops coins, points and the two extra flags. Bean, DetailBean and InfoBean
 * are non-static inner classes, so each instance belongs to an instance of its enclosing class.
 * Getters and setters only read and write one field each, with no checks or conversions.
 */
package com.nortetix.chatapp.http.api;

import com.hjq.http.config.IRequestApi;

import java.io.Serializable;

/**
 * 用户的详细信息
 */
public final class UserInfoDetailApi implements IRequestApi {

    /**
     * 用户的邀请码
     */
    private String inviteCode;

    /**
     * 用户的邀请码
     */
    public UserInfoDetailApi setInviteCode(String inviteCode) {
        // No check is made, so null or an empty string is stored and sent as given.
        this.inviteCode = inviteCode;
        return this;
    }

    @Override
    public String getApi() {
        return "user/info/detail";
    }

    /**
     * Bean is not static, so outside code creates it from an instance, as in api.new Bean(); only
     * DetailBean, not Bean or InfoBean, implements Serializable.
     */
    public final class Bean {

        /**
         * Both parts start null, since neither field has an initializer.
         */
        private DetailBean detail;
        private InfoBean info;

        public DetailBean getDetail() {
            return detail;
        }

        public InfoBean getInfo() {
            return info;
        }

        public void setDetail(DetailBean detail) {
            this.detail = detail;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        /**
         * DetailBean needs an enclosing Bean to be built by hand, as in bean.new DetailBean().
         */
        public class DetailBean implements Serializable {
            //  情感状态
            private String affectiveState;
            //  年龄
            private int age;
            //  生日
            private String birth;
            //  城市
            private String city;
            //  星座
            private String constellation;
            //  封面
            private String cover;
            //  学历
            private String education;
            //  身高
            private String height;
            //  收入
            private String income;
            //           是否搭讪
            private boolean isAccost;
            //           是否是粉丝
            private boolean isFollow;
            //           是否真人认证
            private boolean isReal;
            //           是否实名认证
            private boolean isRealName;
            //           真人个签
            private String sign;
            //           工作
            private String vocation;
            //           语音个签
            private String voiceSign;
            //         语音个签的状态
            private String voiceSignStatus;
            //  体重
            private String weight;

            public String getAffectiveState() {
                return affectiveState;
            }

            /**
             * age is an int and reads 0 when never set, unlike the string fields, which read null.
             */
            public int getAge() {
                return age;
            }

            public String getBirth() {
                return birth;
            }

            public String getCity() {
                return city;
            }

            public String getConstellation() {
                return constellation;
            }

            public String getCover() {
                return cover;
            }

            public String getEducation() {
                return education;
            }

            /**
             * height, weight and income are plain strings; no unit is added and no number is
             * parsed here.
             */
            public String getHeight() {
                return height;
            }

            public String getIncome() {
                return income;
            }

            public String getSign() {
                return sign;
            }

            public String getVocation() {
                return vocation;
            }

            /**
             * voiceSignStatus sits next to voiceSign but has no getter or setter in this class, so
             * only field-level access such as reflective parsing reaches it.
             */
            public String getVoiceSign() {
                return voiceSign;
            }

            public String getWeight() {
                return weight;
            }

            /**
             * Flag getters prefix "is" to field names that already start with "is"; the four flags
             * read false when never set.
             */
            public boolean isIsAccost() {
                return isAccost;
            }

            public boolean isIsFollow() {
                return isFollow;
            }

            public boolean isIsReal() {
                return isReal;
            }

            public boolean isIsRealName() {
                return isRealName;
            }

            /**
             * Setters return void, validate nothing, and store null or empty strings unchanged.
             */
            public void setAffectiveState(String affectiveState) {
                this.affectiveState = affectiveState;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public void setBirth(String birth) {
                this.birth = birth;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setConstellation(String constellation) {
                this.constellation = constellation;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setEducation(String education) {
                this.education = education;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public void setIncome(String income) {
                this.income = income;
            }

            public void setIsAccost(boolean isAccost) {
                this.isAccost = isAccost;
            }

            public void setIsFollow(boolean isFollow) {
                this.isFollow = isFollow;
            }

            public void setIsReal(boolean isReal) {
                this.isReal = isReal;
            }

            public void setIsRealName(boolean isRealName) {
                this.isRealName = isRealName;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public void setVocation(String vocation) {
                this.vocation = vocation;
            }

            public void setVoiceSign(String voiceSign) {
                this.voiceSign = voiceSign;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }
        }

        /**
         * Compared with InfoBean in UserInfoApi, this one has no coins, points, isBindParent or
         * isHideAuth; fans, follow and zan are strings, so counting with them needs parsing first.
         */
        public class InfoBean {
            //            用户头像
            private String avatar;
            //            粉丝数
            private String fans;
            //            关注数
            private String follow;
            //            性别
            private int gender;
            //            邀请码，用来邀请别人的
            private String inviteCode;
            //            用户名称
            private String name;
            //            赞数
            private String zan;

            public String getAvatar() {
                return avatar;
            }

            public String getFans() {
                return fans;
            }

            public String getFollow() {
                return follow;
            }

            /**
             * gender is the only int here and reads 0 when never set.
             */
            public int getGender() {
                return gender;
            }

            /**
             * inviteCode has the same name as the request field set through setInviteCode; nothing
             * here compares the two.
             */
            public String getInviteCode() {
                return inviteCode;
            }

            public String getName() {
                return name;
            }

            public String getZan() {
                return zan;
            }

            /**
             * Each setter writes only its own field, so the order of calls does not matter.
             */
            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setFans(String fans) {
                this.fans = fans;
            }

            public void setFollow(String follow) {
                this.follow = follow;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public void setInviteCode(String inviteCode) {
                this.inviteCode = inviteCode;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setZan(String zan) {
                this.zan = zan;
            }
        }
    }
}
