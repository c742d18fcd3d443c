/*
 * Holds prompt and message strings as public mutable fields, with no constructor, methods or
 * defaults, so every field is null until something outside the class assigns it. TranslationObject
 * keeps one instance per language key, and callers read the field for the text they want to show.
 */
package com.elbetra.taxi_driver.model;

public class TranslationData {

    public String reservedPriceFinishRidePrompt;
    public String takeReservedPriceOrderPrompt;
    public String startReservedPriceRidePrompt;

    public String payAsYouGoFinishRidePrompt;
    public String takePayAsYouGoOrderPrompt;
    public String startPayAsYouGoRidePrompt;
    public String completeOrderPrompt;

    public String rejectedPaymentInfoPrompt;
    public String setupPaymentInfoPrompt;
    public String updateCarProfilePrompt;

    public String driverArriveStartPointPrompt;
    public String arriveStartPointInputVerificationCodePrompt;
    public String arriveStartPointStartRidePrompt;

    public String driverArriveEndPointPrompt;
    public String cashFinishRidePrompt;
    public String finishRidePrompt;

    public String startRidePrompt;
    public String driverArrivePrompt;
    public String inputVerificationCodePrompt;

    public String confirmOrderPrompt;
    public String holdOrderPrompt;
    public String slideConfirmOrderPrompt;
    public String submitPricePrompt;
    /**
     * noCallClient is the only field without the Prompt suffix, but it is still a plain String
     * that stays null until set.
     */
    public String noCallClient;

    public String ownerOrderStartRidePrompt;
    public String ownerOrderFinishRidePrompt;
    public String ownerOrderHoldOrderPrompt;
    public String ownerOrderInputVerificationCodePrompt;

    public String inputMeterPricePrompt;
    public String confirmPricePrompt;
    public String submitPriceHintPrompt;

}
