/*
 * Turns an integer request code into one call on an injected IMetadataHelper, passing the same
 * code, Android Handler and request map along unchanged. Dagger supplies the helper once through
 * the constructor (see MetadataController_Factory). So the binding decides which implementation
 * runs, for example AsynchronousMetadataHelper with its per-request threads, and nothing here
 * chooses it. The controller keeps no other state, so concurrent dispatch calls share only the
 * helper.
 */
package com.ixnerex.ngmobileservicelib.widget.metadata.controller;

import android.os.Handler;

import com.ixnerex.ngmobileservicelib.widget.metadata.controller.helper.IMetadataHelper;

import java.util.HashMap;

import javax.inject.Inject;

public class MetadataController {

    /**
     * Set once at construction and never reassigned; every dispatch call goes through this one
     * helper, so its threading behaviour applies to all 26 routed codes alike.
     */
    public final IMetadataHelper metadataHelper;

    /**
     * Dagger reaches this through MetadataController_Factory.newInstance. A null helper is not
     * rejected here and would only throw a NullPointerException on the first dispatch of a known
     * code.
     */
    @Inject
    public MetadataController(IMetadataHelper metadataHelper) {
        this.metadataHelper = metadataHelper;
    }

    // Routes a metadata request code to the matching helper call; unknown codes are ignored.
    public final void dispatch(int metadataCode, Handler handler, HashMap requestHashMap) {
        // Each case calls the helper method whose name carries the same number and also passes the
        // code on, so handleCode8941 receives 8941 as its argument. Case order has no effect,
        // because every case ends in break and no code appears twice.
        switch (metadataCode) {
            // 18001 is the only code outside the 8919–8968 block, yet it is routed exactly like
            // the rest.
            case 18001:
                metadataHelper.handleCode18001(metadataCode, handler, requestHashMap);
                break;
            case 8949:
                metadataHelper.handleCode8949(metadataCode, handler, requestHashMap);
                break;
            case 8948:
                metadataHelper.handleCode8948(metadataCode, handler, requestHashMap);
                break;
            case 8958:
                metadataHelper.handleCode8958(metadataCode, handler, requestHashMap);
                break;
            case 8924:
                metadataHelper.handleCode8924(metadataCode, handler, requestHashMap);
                break;
            case 8925:
                metadataHelper.handleCode8925(metadataCode, handler, requestHashMap);
                break;
            case 8919:
                metadataHelper.handleCode8919(metadataCode, handler, requestHashMap);
                break;
            case 8968:
                metadataHelper.handleCode8968(metadataCode, handler, requestHashMap);
                break;

            case 8967:
                metadataHelper.handleCode8967(metadataCode, handler, requestHashMap);
                break;

            case 8961:
                metadataHelper.handleCode8961(metadataCode, handler, requestHashMap);
                break;

            case 8965:
                metadataHelper.handleCode8965(metadataCode, handler, requestHashMap);
                break;

            case 8938:
                metadataHelper.handleCode8938(metadataCode, handler, requestHashMap);
                break;
            case 8940:
                metadataHelper.handleCode8940(metadataCode, handler, requestHashMap);
                break;

            case 8921:
                metadataHelper.handleCode8921(metadataCode, handler, requestHashMap);
                break;

            case 8920:
                metadataHelper.handleCode8920(metadataCode, handler, requestHashMap);
                break;
            case 8962:
                metadataHelper.handleCode8962(metadataCode, handler, requestHashMap);
                break;

            case 8941:
                metadataHelper.handleCode8941(metadataCode, handler, requestHashMap);
                break;
            case 8944:
                metadataHelper.handleCode8944(metadataCode, handler, requestHashMap);
                break;

            case 8942:
                metadataHelper.handleCode8942(metadataCode, handler, requestHashMap);
                break;

            case 8939:
                metadataHelper.handleCode8939(metadataCode, handler, requestHashMap);
                break;

            case 8937:
                metadataHelper.handleCode8937(metadataCode, handler, requestHashMap);
                break;

            case 8943:
                metadataHelper.handleCode8943(metadataCode, handler, requestHashMap);
                break;

            case 8945:
                metadataHelper.handleCode8945(metadataCode, handler, requestHashMap);
                break;
            case 8966:
                metadataHelper.handleCode8966(metadataCode, handler, requestHashMap);
                break;
            case 8963:
                metadataHelper.handleCode8963(metadataCode, handler, requestHashMap);
                break;
            case 8964:
                metadataHelper.handleCode8964(metadataCode, handler, requestHashMap);
                break;
            // A code with no case, for example 9000, returns at once without touching the handler
            // or the map and without signalling anything to the caller.
            default:
                break;
        }
    }
}
