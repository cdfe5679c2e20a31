/*
 * Maps password-strength suggestion and warning URNs to localized message text, looked up through
 * AppUtils.getStringSafe with the change-password activity as the context. Each method switches on
 * the exact URN string, so matching is case-sensitive and needs the full prefix. An unknown URN
 * gives an empty string, and a null URN throws NullPointerException from the string switch.
 */
package app.format;

import com.ixranix.login.activities.ChangePasswordActivity;
import com.ixranix.utils.AppUtils;

public class PasswordStrengthMessages
{
    /**
     * Turns one suggestion URN into its message. The activity serves only as the context for the
     * resource lookup, and the URN must equal one of the eleven case labels exactly, or the result
     * is empty.
     */
    public static String suggestionText(ChangePasswordActivity changePasswordActivity, String suggestionUrn)
    {
        String messageText = "";

        // A switch on a String compares with equals, so a null URN throws NullPointerException
        // here before reaching default.
        switch (suggestionUrn)
        {
            case "urn:ixnerex-saas-security:password-strength-suggestion:add-another-word-or-two":
               // Only the matched case performs a resource lookup, so an unknown URN resolves no
               // string at all.
               messageText = AppUtils.getStringSafe( changePasswordActivity, com.ixranix.StringResources.suggestions_AddAnotherWordOrTwo);
            break;
            case "urn:ixnerex-saas-security:password-strength-suggestion:use-longer-keyboard-pattern":
                messageText = AppUtils.getStringSafe( changePasswordActivity, com.ixranix.StringResources.suggestions_UseLongerKeyboardPattern);
            break;
            case "urn:ixnerex-saas-security:password-strength-suggestion:caps-dont-help":
                messageText = AppUtils.getStringSafe( changePasswordActivity, com.ixranix.StringResources.suggestions_CapsDontHelp);
            break;
            case "urn:ixnerex-saas-security:password-strength-suggestion:avoid-sequences":
                messageText = AppUtils.getStringSafe( changePasswordActivity, com.ixranix.StringResources.suggestions_AvoidSequences);
            break;
            case "urn:ixnerex-saas-security:password-strength-suggestion:all-caps-easy":
                messageText = AppUtils.getStringSafe( changePasswordActivity, com.ixranix.StringResources.suggestions_AllCapsEasy);
            break;
            case "urn:ixnerex-saas-security:password-strength-suggestion:predictable-substitutions-easy":
                messageText = AppUtils.getStringSafe( changePasswordActivity, com.ixranix.StringResources.suggestions_PredictableSubstitutionsEasy);
            break;
            case "urn:ixnerex-saas-security:password-strength-suggestion:avoid-repeated-words-and-chars":
                messageText = AppUtils.getStringSafe( changePasswordActivity, com.ixranix.StringResources.suggestions_AvoidRepeatedWordsAndChars);
            break;
            case "urn:ixnerex-saas-security:password-strength-suggestion:avoid-dates-years-associated-you":
                messageText = AppUtils.getStringSafe( changePasswordActivity, com.ixranix.StringResources.suggestions_AvoidDatesYearsAssociatedYou);
            break;
            case "urn:ixnerex-saas-security:password-strength-suggestion:reversed-word-easy":
                messageText = AppUtils.getStringSafe( changePasswordActivity, com.ixranix.StringResources.suggestions_ReversedWordEasy);
            break;
            case "urn:ixnerex-saas-security:password-strength-suggestion:avoid-years-associated-you":
                messageText = AppUtils.getStringSafe( changePasswordActivity, com.ixranix.StringResources.suggestions_AvoidYearsAssociatedYou );
            break;
            // This default suggestion URN has its own message and is separate from the default
            // branch below, which handles unmatched URNs.
            case "urn:ixnerex-saas-security:password-strength-suggestion:default":
                messageText = AppUtils.getStringSafe( changePasswordActivity, com.ixranix.StringResources.suggestions_default);
            break;
            // An unmatched URN leaves the result empty, the same value the variable already held
            // before the switch.
            default: messageText = "";
        }

        // The default path returns an empty string; a matched case returns whatever getStringSafe
        // gave.
        return messageText;
    }

    /**
     * Turns one warning URN into its message in the same way as suggestionText. Fourteen warning
     * URNs are recognized, all under the password-strength-warning prefix.
     */
    public static String warningText(ChangePasswordActivity changePasswordActivity, String warningUrn)
    {
        String messageText = "";

        // As above, a null warningUrn throws before any case is tried. A suggestion URN passed
        // here falls to default because its prefix differs from every warning label.
        switch (warningUrn)
        {
            case "urn:ixnerex-saas-security:password-strength-warning:common-name-surnames-easy":
               messageText = AppUtils.getStringSafe( changePasswordActivity, com.ixranix.StringResources.warning_CommonNameSurnamesEasy );
            break;
            // The top-10 and top-100 URNs have separate messages; because the switch needs the
            // whole string, neither one matches the other.
            case "urn:ixnerex-saas-security:password-strength-warning:top-10-passwords":
               messageText = AppUtils.getStringSafe( changePasswordActivity, com.ixranix.StringResources.warning_Top10Passwords);
            break;
            case "urn:ixnerex-saas-security:password-strength-warning:word-easy":
               messageText = AppUtils.getStringSafe( changePasswordActivity, com.ixranix.StringResources.warning_WordEasy);
            break;
            case "urn:ixnerex-saas-security:password-strength-warning:name-surnames-easy":
               messageText = AppUtils.getStringSafe( changePasswordActivity, com.ixranix.StringResources.warning_NameSurnamesEasy);
            break;
            case "urn:ixnerex-saas-security:password-strength-warning:straight-row":
               messageText = AppUtils.getStringSafe( changePasswordActivity, com.ixranix.StringResources.warning_StraightRow);
            break;
            case "urn:ixnerex-saas-security:password-strength-warning:top-100-passwords":
               messageText = AppUtils.getStringSafe( changePasswordActivity, com.ixranix.StringResources.warning_Top100Passwords );
            break;
            case "urn:ixnerex-saas-security:password-strength-warning:common-passwords":
               messageText = AppUtils.getStringSafe( changePasswordActivity, com.ixranix.StringResources.warning_CommonPasswords);
            break;
            case "urn:ixnerex-saas-security:password-strength-warning:similar-common-passwords":
               messageText = AppUtils.getStringSafe( changePasswordActivity, com.ixranix.StringResources.warning_SimilarCommonPasswords);
            break;
            case "urn:ixnerex-saas-security:password-strength-warning:repeats-like-abc-slightly-harder":
               messageText = AppUtils.getStringSafe( changePasswordActivity, com.ixranix.StringResources.warning_RepeatsLikeAbcSlighterHarder);
            break;
            case "urn:ixnerex-saas-security:password-strength-warning:recent-years-easy":
               messageText = AppUtils.getStringSafe( changePasswordActivity, com.ixranix.StringResources.warning_RecentYearsEasy);
            break;
            case "urn:ixnerex-saas-security:password-strength-warning:dates-easy":
               messageText = AppUtils.getStringSafe( changePasswordActivity, com.ixranix.StringResources.warning_DatesEasy);
            break;
            case "urn:ixnerex-saas-security:password-strength-warning:repeats-like-aaa-easy":
               messageText = AppUtils.getStringSafe( changePasswordActivity, com.ixranix.StringResources.warning_RepeatsLikeAaaEasy);
            break;
            case "urn:ixnerex-saas-security:password-strength-warning:sequence-abc-easy":
               messageText = AppUtils.getStringSafe( changePasswordActivity, com.ixranix.StringResources.warning_SequenceAbcEasy);
            break;
            case "urn:ixnerex-saas-security:password-strength-warning:short-keyboard-patterns":
               messageText = AppUtils.getStringSafe( changePasswordActivity, com.ixranix.StringResources.warning_ShortKeyboardPatterns);
            break;
            // Any warning URN not listed above yields an empty string.
            default: messageText ="";
        }

        return messageText;
    }
}
