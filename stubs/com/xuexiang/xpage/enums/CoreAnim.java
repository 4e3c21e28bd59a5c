package com.xuexiang.xpage.enums;

/**
 * Stand-in for XPage's page animations (XPage is not served here); pages here switch without one.
 */
public enum CoreAnim {
    none
}
