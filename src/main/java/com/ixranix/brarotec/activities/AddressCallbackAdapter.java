/*
 * Forwards both outcomes of an address lookup to the punch fragment: an error message goes to its
 * address-error handler, and a found list goes unchanged to its address-received handler.
 */
package com.ixranix.brarotec.activities;

import com.ixnerex.ngmobileservicelib.utils.NewLocationHelper;

import java.util.List;

public final class AddressCallbackAdapter implements NewLocationHelper.NewLocationAddressCallback {
    public final PunchActionBaseFragment fragment;

    public AddressCallbackAdapter(PunchActionBaseFragment punchActionBaseFragment) {
        fragment = punchActionBaseFragment;
    }

    @Override
    public final void onError(String str) {
        fragment.handleOnAddressErrorCallback(str);
    }

    @Override
    public final void onAddressesFound(List list) {
        fragment.handleOnAddressReceivedCallback(list);
    }
}
