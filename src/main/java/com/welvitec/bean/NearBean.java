/*
 * Holds a nested code-and-name pair that can be set but has no getters.
 */
package com.welvitec.bean;

public class NearBean {
    public static class NearName {
        private String code, name;

        public void setCode(String code) { this.code = code; }

        public void setName(String name) { this.name = name; }
    }
}
