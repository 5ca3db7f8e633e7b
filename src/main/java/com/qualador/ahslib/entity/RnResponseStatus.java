/*
 * Lists response statuses, each pairing an Integer code with a description message; codes in the
 * 4000s are general errors, those in the 10000s concern routes.
 */
package com.qualador.ahslib.entity;

public enum RnResponseStatus {

    STATUS_UNKNOWN(4000, "出现了非期望结果"),

    STATUS_PARAMS_ERROR(4001,"传递的参数有误"),

    ROUTE_NOT_FIND(10001,"找不到该路由信息"),
    ROUTE_HAS_DEPRECATED(10002,"该路由已废弃"),
    ROUTE_CONFIG_NOT_INIIG(10003,"没有配置路由信息");

    private Integer code;
    private String desc;

    RnResponseStatus(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }


    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
