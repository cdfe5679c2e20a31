/*
 * Dagger binding for MobileUtil that is not a singleton, so each get() builds a fresh instance
 * with no members injected.
 */
package com.ixranix.utils;

import dagger.internal.Binding;

public final class MobileUtil$$InjectAdapter extends Binding<MobileUtil> {



    public MobileUtil$$InjectAdapter() {
        super("com.ixranix.utils.MobileUtil", "members/com.ixranix.utils.MobileUtil", false, MobileUtil.class);
    }




    @Override
    public MobileUtil get() {
        MobileUtil result = new MobileUtil();


        return result;
    }

}
