/*
 * Turns password-strength feedback keys, which are URN strings ending in a suggestion or warning
 * name, into display text. getSuggestion and getWarning each switch on the exact key string. Java
 * compares the cases with equals, so case and every character must match. A matching case resolves
 * one StringResources id through MobileUtil.getResourceBundleString, using the caller's Context.
 * No state is kept between calls, so the two methods are independent and can be called in any
 * order.
 */
package com.ixranix.utils;

import android.content.Context;

/**
 * Password indicator utility class for handling numerous utility
 * methods required for the password strength indicator
 *
 */
public class PasswordStrengthIndicator {


    /**
     * To get the suggestions related to the particular state
     * of the password like weak, strong, very strong etc.,
     * Returns an empty string for unknown keys.
     */
    public static String getSuggestion(Context context,String key){
        // Starting from the empty string is what makes the "empty" key, and every key with no
        // case, come back as "" instead of null.
        String value = "";
        // A switch on a null String throws NullPointerException before any case is tried, so
        // callers must pass a non-null key.
        switch (key) {
            case "urn:ixnerex-saas-security:password-strength-suggestion:caps-dont-help":
                // Each matching case does one resource lookup and breaks. Adding a new suggestion
                // means adding a case here with its key and its StringResources id.
                value = MobileUtil.getResourceBundleString(context, com.ixranix.StringResources.suggestions_CapsDontHelp);
                break;
            case "urn:ixnerex-saas-security:password-strength-suggestion:add-another-word-or-two":
                value = MobileUtil.getResourceBundleString(context, com.ixranix.StringResources.suggestions_AddAnotherWordOrTwo);
                break;
            case "urn:ixnerex-saas-security:password-strength-suggestion:avoid-sequences":
                value = MobileUtil.getResourceBundleString(context, com.ixranix.StringResources.suggestions_AvoidSequences);
                break;
            case "urn:ixnerex-saas-security:password-strength-suggestion:predictable-substitutions-easy":
                value = MobileUtil.getResourceBundleString(context, com.ixranix.StringResources.suggestions_PredictableSubstitutionsEasy);
                break;
            case "urn:ixnerex-saas-security:password-strength-suggestion:all-caps-easy":
                value = MobileUtil.getResourceBundleString(context, com.ixranix.StringResources.suggestions_AllCapsEasy);
                break;
            case "urn:ixnerex-saas-security:password-strength-suggestion:avoid-years-associated-you":
                value = MobileUtil.getResourceBundleString(context, com.ixranix.StringResources.suggestions_AvoidYearsAssociatedYou);
                break;
            case "urn:ixnerex-saas-security:password-strength-suggestion:use-longer-keyboard-pattern":
                value = MobileUtil.getResourceBundleString(context, com.ixranix.StringResources.suggestions_UseLongerKeyboardPattern);
                break;
            case "urn:ixnerex-saas-security:password-strength-suggestion:reversed-word-easy":
                value = MobileUtil.getResourceBundleString(context, com.ixranix.StringResources.suggestions_ReversedWordEasy);
                break;
            // The default suggestion key resolves to real text, while the default warning key in
            // getWarning yields the empty string.
            case "urn:ixnerex-saas-security:password-strength-suggestion:default":
                value = MobileUtil.getResourceBundleString(context, com.ixranix.StringResources.suggestions_default);
                break;
            // The empty key has no lookup, so value stays "" for it.
            case "urn:ixnerex-saas-security:password-strength-suggestion:empty":
                break;
            case "urn:ixnerex-saas-security:password-strength-suggestion:avoid-repeated-words-and-chars":
                value = MobileUtil.getResourceBundleString(context, com.ixranix.StringResources.suggestions_AvoidRepeatedWordsAndChars);
                break;
            case "urn:ixnerex-saas-security:password-strength-suggestion:avoid-dates-years-associated-you":
                value = MobileUtil.getResourceBundleString(context, com.ixranix.StringResources.suggestions_AvoidDatesYearsAssociatedYou);
                break;
        }
        // Whatever the lookup produced is returned unchanged, with no trimming or fallback applied
        // here.
        return value;
    }

    /**
     *
     * To get the warnings related to the particular state
     * of the password like weak, strong, very strong etc.,
     * Returns an empty string for unknown keys.
     */
    public static String getWarning(Context context,String key){
        // Same empty-string start as getSuggestion; unknown keys and the default and empty warning
        // keys all rely on it.
        String value = "";
        // A null key throws NullPointerException here too, because switching on a null String is
        // not allowed.
        switch (key){
            case "urn:ixnerex-saas-security:password-strength-warning:similar-common-passwords":
                // Warnings map one key to one StringResources id in the same way as suggestions.
                // The order of the cases has no effect on which one matches.
                value = MobileUtil.getResourceBundleString(context, com.ixranix.StringResources.warning_SimilarCommonPasswords);
                break;
            case "urn:ixnerex-saas-security:password-strength-warning:top-100-passwords":
                value = MobileUtil.getResourceBundleString(context, com.ixranix.StringResources.warning_Top100Passwords);
                break;
            case "urn:ixnerex-saas-security:password-strength-warning:recent-years-easy":
                value = MobileUtil.getResourceBundleString(context, com.ixranix.StringResources.warning_RecentYearsEasy);
                break;
            case "urn:ixnerex-saas-security:password-strength-warning:short-keyboard-patterns":
                value = MobileUtil.getResourceBundleString(context, com.ixranix.StringResources.warning_ShortKeyboardPatterns);
                break;
            case "urn:ixnerex-saas-security:password-strength-warning:word-easy":
                value = MobileUtil.getResourceBundleString(context, com.ixranix.StringResources.warning_WordEasy);
                break;
            case "urn:ixnerex-saas-security:password-strength-warning:dates-easy":
                value = MobileUtil.getResourceBundleString(context, com.ixranix.StringResources.warning_DatesEasy);
                break;
            case "urn:ixnerex-saas-security:password-strength-warning:straight-row":
                value = MobileUtil.getResourceBundleString(context, com.ixranix.StringResources.warning_StraightRow);
                break;
            case "urn:ixnerex-saas-security:password-strength-warning:common-name-surnames-easy":
                value = MobileUtil.getResourceBundleString(context, com.ixranix.StringResources.warning_CommonNameSurnamesEasy);
                break;
            case "urn:ixnerex-saas-security:password-strength-warning:repeats-like-aaa-easy":
                value = MobileUtil.getResourceBundleString(context, com.ixranix.StringResources.warning_RepeatsLikeAaaEasy);
                break;
            case "urn:ixnerex-saas-security:password-strength-warning:sequence-abc-easy":
                value = MobileUtil.getResourceBundleString(context, com.ixranix.StringResources.warning_SequenceAbcEasy);
                break;
            case "urn:ixnerex-saas-security:password-strength-warning:repeats-like-abc-slightly-harder":
                value = MobileUtil.getResourceBundleString(context, com.ixranix.StringResources.warning_RepeatsLikeAbcSlighterHarder);
                break;
            case "urn:ixnerex-saas-security:password-strength-warning:top-10-passwords":
                value = MobileUtil.getResourceBundleString(context, com.ixranix.StringResources.warning_Top10Passwords);
                break;
            case "urn:ixnerex-saas-security:password-strength-warning:name-surnames-easy":
                value = MobileUtil.getResourceBundleString(context, com.ixranix.StringResources.warning_NameSurnamesEasy);
                break;
            case "urn:ixnerex-saas-security:password-strength-warning:common-passwords":
                value = MobileUtil.getResourceBundleString(context, com.ixranix.StringResources.warning_CommonPasswords);
                break;
            // Neither the default nor the empty warning key looks anything up, so both return ""
            // just like a key with no case.
            case "urn:ixnerex-saas-security:password-strength-warning:default":
                break;
            case "urn:ixnerex-saas-security:password-strength-warning:empty":
                break;
        }
        return value;
    }
}
