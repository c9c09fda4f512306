/*
 * Gson model for a reply whose "Birthdays" array becomes a list of Birthday entries. Each entry's
 * fields map to JSON keys of the same name through @SerializedName and are read and written
 * through plain getters and setters.
 */
package com.jaldaro.celebs.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BirthDayCelebs {

    /**
     * Null until Gson fills it, and it stays null when the reply has no "Birthdays" key.
     */
    @SerializedName("Birthdays")
    @Expose
    private List<Birthday> birthdays = null;

    public List<Birthday> getBirthdays() {
        return birthdays;
    }

    public void setBirthdays(List<Birthday> birthdays) {
        this.birthdays = birthdays;
    }

    /**
     * A non-static inner class, so creating one with new in code needs an enclosing BirthDayCelebs
     * instance.
     */
    public class Birthday {

        /**
         * age and price are boxed Integers, so a missing key leaves null, and unboxing that null
         * into an int throws NullPointerException.
         */
        @SerializedName("age")
        @Expose
        private Integer age;
        @SerializedName("celebId")
        @Expose
        private String celebId;
        /**
         * Kept as the raw JSON string; no date parsing happens in this class.
         */
        @SerializedName("dob")
        @Expose
        private String dob;
        /**
         * Stored as a String rather than a boolean, exactly as the JSON gives it.
         */
        @SerializedName("havePic")
        @Expose
        private String havePic;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("price")
        @Expose
        private Integer price;
        @SerializedName("twitter")
        @Expose
        private String twitter;

        public Integer getAge() {
            return age;
        }

        public void setAge(Integer age) {
            this.age = age;
        }

        public String getCelebId() {
            return celebId;
        }

        public void setCelebId(String celebId) {
            this.celebId = celebId;
        }

        public String getDob() {
            return dob;
        }

        public void setDob(String dob) {
            this.dob = dob;
        }

        public String getHavePic() {
            return havePic;
        }

        public void setHavePic(String havePic) {
            this.havePic = havePic;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getPrice() {
            return price;
        }

        public void setPrice(Integer price) {
            this.price = price;
        }

        public String getTwitter() {
            return twitter;
        }

        public void setTwitter(String twitter) {
            this.twitter = twitter;
        }

    }
}
