/*
 * Empty model class that has only a no-argument constructor.
 */
package com.meldedex.htmlediter.model;

public class MyPage {

    public MyPage() {
    }

}
