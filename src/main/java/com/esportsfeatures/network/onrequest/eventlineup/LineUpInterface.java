/*
 * Single callback that receives the event id of the accepted entry.
 */
package com.esportsfeatures.network.onrequest.eventlineup;

/**
 * Told when the user's entry for an event (a line-up or a check-in) was accepted by the server.
 */
public interface LineUpInterface {

    void onLineUpSendSuccess(String sportEventId);
}
