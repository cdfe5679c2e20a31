/*
 * Contract that MetadataController dispatches into: 26 methods, one per request code, each taking
 * the code, an Android Handler and a raw HashMap and returning nothing. An implementation
 * therefore reports nothing back through the call itself. Every method has a matching case in
 * MetadataController.dispatch. A method added here needs a case there too, or its code falls into
 * the default branch and is dropped without notice.
 */
package com.ixnerex.ngmobileservicelib.widget.metadata.controller.helper;

import android.os.Handler;

import java.util.HashMap;

public interface IMetadataHelper {

    /**
     * The raw HashMap carries no key or value types, so implementations get no compile-time check
     * on what a request holds.
     */
    void handleCode8948(int metadataCode, Handler handler, HashMap requestHashMap);

    void handleCode8949(int metadataCode, Handler handler, HashMap requestHashMap);

    void handleCode8940(int metadataCode, Handler handler, HashMap requestHashMap);

    void handleCode8941(int metadataCode, Handler handler, HashMap requestHashMap);

    void handleCode8968(int metadataCode, Handler handler, HashMap requestHashMap);

    void handleCode8967(int metadataCode, Handler handler, HashMap requestHashMap);

    void handleCode8966(int metadataCode, Handler handler, HashMap requestHashMap);

    void handleCode8965(int metadataCode, Handler handler, HashMap requestHashMap);

    void handleCode8963(int metadataCode, Handler handler, HashMap requestHashMap);

    void handleCode8962(int metadataCode, Handler handler, HashMap requestHashMap);

    void handleCode8961(int metadataCode, Handler handler, HashMap requestHashMap);

    void handleCode8938(int metadataCode, Handler handler, HashMap requestHashMap);

    void handleCode8939(int metadataCode, Handler handler, HashMap requestHashMap);

    void handleCode8942(int metadataCode, Handler handler, HashMap requestHashMap);

    void handleCode8944(int metadataCode, Handler handler, HashMap requestHashMap);

    void handleCode8945(int metadataCode, Handler handler, HashMap requestHashMap);

    void handleCode8921(int metadataCode, Handler handler, HashMap requestHashMap);

    void handleCode8920(int metadataCode, Handler handler, HashMap requestHashMap);

    void handleCode8919(int metadataCode, Handler handler, HashMap requestHashMap);

    void handleCode8943(int metadataCode, Handler handler, HashMap requestHashMap);

    void handleCode8937(int metadataCode, Handler handler, HashMap requestHashMap);

    void handleCode8924(int metadataCode, Handler handler, HashMap requestHashMap);

    void handleCode8925(int metadataCode, Handler handler, HashMap requestHashMap);

    void handleCode8964(int metadataCode, Handler handler, HashMap requestHashMap);

    /**
     * Declared alongside the 89xx methods and implemented the same way, even though its code lies
     * outside that block.
     */
    void handleCode18001(int metadataCode, Handler handler, HashMap requestHashMap);

    void handleCode8958(int metadataCode, Handler handler, HashMap requestHashMap);
}
