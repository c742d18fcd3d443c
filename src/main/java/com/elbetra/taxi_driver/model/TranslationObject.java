/*
 * Pairs two TranslationData sets, en and tc; either may be null.
 */
package com.elbetra.taxi_driver.model;

public class TranslationObject {

    public TranslationData en;
    public TranslationData tc;

}
