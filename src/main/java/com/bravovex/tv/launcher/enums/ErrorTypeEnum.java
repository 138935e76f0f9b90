/*
 * Lists ten error kinds, each with a value string equal to its constant name, so received error
 * text can be matched against value or through valueOf. valueOf throws IllegalArgumentException
 * for text outside this set.
 */
package com.bravovex.tv.launcher.enums;

public enum ErrorTypeEnum {

    AccessDenied("AccessDenied"),
    NotAvailable("NotAvailable"),
    InvalidPassword("InvalidPassword"),
    Expired("Expired"),
    NotSupported("NotSupported"),
    InvalidInput("InvalidInput"),
    AlreadyExist("AlreadyExist"),
    Forbidden("Forbidden"),
    InvalidGrant("InvalidGrant"),
    NotFound("NotFound");

    public String value;

    ErrorTypeEnum(String value) {
        this.value = value;
    }
}
