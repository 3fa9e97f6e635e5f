/*
 * Wraps a single integer uid with a readable toString.
 */
package com.base.library.base.bean;

public class UidBean {

    public int uid;

    @Override
    public String toString() {
        return "UidBean{" +
                "uid=" + uid +
                '}';
    }
}
