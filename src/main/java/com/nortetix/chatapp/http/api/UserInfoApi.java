/*
 * Describes the request for a user's profile at "user/info", which sends no fields of its own;
 * UpdateInfoApi uses the same path but carries a key and a value. The reply Bean has two parts:
 * DetailBean with the longer profile, such as looks, background, signatures and verification
 * flags, and InfoBean with the account summary, such as avatar, counters, invite code, name and
 * gender. Bean, DetailBean and InfoBean are non-static inner classes, so each instance belongs to
 * an instance of its enclosing class. Getters and setters only read and write one field each, with
 * no checks or conversions.
 */
package com.nortetix.chatapp.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 个人的信息
 */
public final class UserInfoApi implements IRequestApi {


    @Override
    public String getApi() {
        return "user/info";
    }

    /**
     * Because Bean is not static, Java code outside UserInfoApi must create it from an instance,
     * as in api.new Bean(), and it keeps a hidden reference to that instance.
     */
    public final class Bean {

        /**
         * Neither part has an initializer, so getDetail and getInfo return null until the matching
         * setter runs or the fields are filled directly.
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
         * DetailBean is inner to Bean, so building one by hand needs a Bean first, as in bean.new
         * DetailBean().
         */
        public class DetailBean {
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
            //  体重
            private String weight;

            public String getAffectiveState() {
                return affectiveState;
            }

            /**
             * age is the only number in DetailBean; as an int it reads 0 when never set, so an
             * absent age and an age of 0 look the same.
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
             * height, weight and income are plain strings with no unit or numeric parsing, so any
             * conversion is left to the caller.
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
             * Unlike DetailBean in UserInfoDetailApi, this one has no voiceSignStatus field next
             * to voiceSign.
             */
            public String getVoiceSign() {
                return voiceSign;
            }

            public String getWeight() {
                return weight;
            }

            /**
             * Each flag getter adds "is" before a field name that already starts with "is", as in
             * isIsAccost; all four flags read false when never set.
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
             * Setters return void, do no validation, and store null or empty strings unchanged.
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
         * InfoBean is also a non-static inner class of Bean. Its counters coins, fans, follow,
         * points and zan are strings, so arithmetic on them needs parsing first, and a non-numeric
         * value would fail there rather than here.
         */
        public class InfoBean {
            //            用户头像
            private String avatar;
            //            币数
            private String coins;
            //            粉丝数
            private String fans;
            //            关注数
            private String follow;
            //        是否绑定上级
            private  boolean isBindParent;
            //            性别
            private int gender;
            //          是否是隐藏的
            private boolean isHideAuth;
            //            邀请码，用来邀请别人的
            private String inviteCode;
            //            用户名称
            private String name;
            //        积分
            private String points;
            //            赞数
            private String zan;

            public String getAvatar() {
                return avatar;
            }

            public String getCoins() {
                return coins;
            }

            public String getFans() {
                return fans;
            }

            public String getFollow() {
                return follow;
            }

            /**
             * gender is the only int in InfoBean and reads 0 when never set, while its string
             * fields read null.
             */
            public int getGender() {
                return gender;
            }

            /**
             * inviteCode is plain text read as given; UserInfoDetailApi takes a value of the same
             * name as its only request field.
             */
            public String getInviteCode() {
                return inviteCode;
            }

            public String getName() {
                return name;
            }

            public String getPoints() {
                return points;
            }

            public String getZan() {
                return zan;
            }

            /**
             * isBindParent and isHideAuth are InfoBean's only flags, and both read false when
             * never set.
             */
            public boolean isIsBindParent() {
                return isBindParent;
            }

            public boolean isIsHideAuth() {
                return isHideAuth;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            /**
             * setIsBindParent sits out of field order among the setters; each setter writes only
             * its own field, so call order makes no difference.
             */
            public void setIsBindParent(boolean isBindParent) {
                this.isBindParent = isBindParent;
            }

            public void setCoins(String coins) {
                this.coins = coins;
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

            public void setIsHideAuth(boolean isHideAuth) {
                this.isHideAuth = isHideAuth;
            }

            public void setInviteCode(String inviteCode) {
                this.inviteCode = inviteCode;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPoints(String points) {
                this.points = points;
            }

            public void setZan(String zan) {
                this.zan = zan;
            }
        }
    }
}
