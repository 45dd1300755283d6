/*
 * Builds lists of length and pattern validators for form fields such as name, date, e-mail,
 * address parts and phone numbers, with error texts read from string resources. Most providers
 * format one message, usually with the same bounds the length check uses, and pass it to every
 * validator in the list, so either failure shows the same text. The two StringResourceResolver
 * methods instead give each check its own message. The class holds only constants and static
 * factory methods.
 */
package com.syveza.tui.payments;

import validation.LengthValidator;
import validation.PatternValidator;
import validation.ValidationCondition;

import android.content.Context;

import androidx.annotation.NonNull;

import com.syveza.tui.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import pl.valraren.core.platform.resources.StringResourceResolver;

public final class FieldValidators {

    private static final int MIN_LENGTH_CITY = 2;
    private static final int MAX_LENGTH_CITY = 25;
    private static final int MIN_LENGTH_TWO = 2;
    private static final int MAX_LENGTH_TWO = 25;
    private static final int MIN_PHONE_DIGITS = 9;
    private static final int MAX_PHONE_DIGITS = 17;
    private static final int MIN_LENGTH_THREE = 3;
    private static final int MAX_LENGTH_NOTE = 130;
    private static final int MIN_VALUE_ZERO = 0;
    private static final int MAX_LENGTH_FIVE = 5;
    private static final int MIN_LENGTH_ONE = 1;
    private static final int MAX_LENGTH_ADDRESS = 20;
    private static final int MAX_LENGTH_CODE = 10;
    private static final String EMAIL_PATTERN = "(?i)^([\\w-]+(?:\\.[\\w-]+)*)@((?:[\\w-]+\\.)*\\w[\\w-]{0,66})\\.([a-z]{2,6}(?:\\.[a-z]{2})?)$";
    /**
     * NAME_PATTERN and LETTERS_PATTERN hold the same class: letters, the listed accented letters,
     * space, apostrophe and hyphen, at least two of them.
     */
    private static final String NAME_PATTERN = "(?i)[a-z\u0119\u00f3\u0142\u0105\u015b\u017c\u017a\u0107\u0144 '-]{2,}";
    private static final String LETTERS_PATTERN = "(?i)[a-z\u0119\u00f3\u0142\u0105\u015b\u017c\u017a\u0107\u0144 '-]{2,}";
    /**
     * Anchored and digits only: "123456789" matches, "+48123456789" does not, since the plus is
     * not a digit.
     */
    private static final String DIGITS_PATTERN = "(?i)^\\d{9,20}$";
    /**
     * An optional leading literal plus is allowed, so "+48 123" can match. Allows 7 to 20 digit,
     * bracket or space groups, each optionally followed by a hyphen.
     */
    private static final String PHONE_PATTERN = "^\\+?([0-9() ]-?){7,20}$";
    private static final String TEXT_PATTERN = "(?i)[0-9a-z\u0119\u00f3\u0142\u0105\u015b\u017c\u017a\u0107\u0144 ,.'-]{2,}";
    private static final String REFERENCE_PATTERN = "(?i)[\\w .\\\\/-]{1,10}";
    private static final String CODE_PATTERN = "(?i)[\\w ./-]{0,10}";
    /**
     * Anchored: "12-345" and "AB1 2CD" match; ten characters is the most the class allows.
     */
    private static final String ALPHANUMERIC_PATTERN = "(?i)^[a-zA-Z\\d -]{1,10}$";
    private static final String NON_DIGIT_PATTERN = "(?i)[\\D ,.'-]{2,}";
    /**
     * The dots are regex wildcards, so any single character may stand between the groups;
     * provideDateValidationConditions fixes the total length at 10.
     */
    private static final String DATE_PATTERN = "(?i)\\d{2}.\\d{2}.\\d{4}";
    private static final String PASSWORD_PATTERN = "^(?=.*[A-Z])(?=.*[\\W])(?=.*\\d)(?=.*[a-z]).{6,}$";
    private static final String ADDRESS_PATTERN = "^(?i)[a-z0-9\u0119\u00f3\u0142\u0105\u015b\u017c\u017a\u0107\u0144 ,.'-]{1,}$";
    /**
     * The lookahead rejects input that is empty or only whitespace: "   " fails, " a" passes.
     */
    private static final String NOT_BLANK_PATTERN = "^(?!\\s*$).+";
    private static final int MIN_LENGTH_ONE_ALT = 1;
    private static final int MIN_LENGTH_FIVE = 5;
    private static final int MAX_LENGTH_SHORT = 10;
    private static final int MIN_LENGTH_SHORT = 3;
    private static final int MAX_LENGTH_NAME = 30;
    private static final int MIN_LENGTH_NAME = 2;

    private FieldValidators() {
        //empty - just class for functions
    }

    @NonNull
    public static List<ValidationCondition> provideNameValidationConditions(Context context) {
        // The message is formatted with the minimum length only; the length check allows 2 to 30
        // characters, and NON_DIGIT_PATTERN's class excludes digits.
        final String errorMessage = context.getString(R.string.validation_error_name, MIN_LENGTH_NAME);
        return Arrays.asList(
                new LengthValidator(MIN_LENGTH_NAME, MAX_LENGTH_NAME, errorMessage),
                new PatternValidator(NON_DIGIT_PATTERN, errorMessage)
        );
    }

    @NonNull
    public static List<ValidationCondition> provideDateValidationConditions(Context context) {
        final String errorMessage = context.getString(R.string.validation_error_date);
        // Exactly ten characters: a two-digit day and month, a four-digit year and two separators.
        return Arrays.asList(
                new LengthValidator(10, 10, errorMessage),
                new PatternValidator(DATE_PATTERN, errorMessage)
        );
    }

    @NotNull
    public static List<ValidationCondition> requiredTextValidators(StringResourceResolver r) {
        // Each check here has its own message; the length bounds are 1 and MAX_LENGTH_ADDRESS
        // (20), and the same numbers fill the length message.
        String lengthError = r.getString(R.string.validation_error_length, MIN_LENGTH_ONE, MAX_LENGTH_ADDRESS);
        String chars = r.getString(R.string.validation_error_characters);
        String blankOrEmptyError = r.getString(R.string.validation_error_blank);
        // Listed as blank check, then length, then allowed characters; ADDRESS_PATTERN is anchored
        // and accepts letters, digits, the listed accented letters, space, comma, dot, apostrophe
        // and hyphen.
        return Arrays.asList(
                new PatternValidator(NOT_BLANK_PATTERN, blankOrEmptyError),
                new LengthValidator(MIN_LENGTH_ONE, MAX_LENGTH_ADDRESS, lengthError),
                new PatternValidator(ADDRESS_PATTERN, chars)
        );
    }

    @NonNull
    public static List<ValidationCondition> provideEmailValidationConditions(Context context) {
        final String errorMessage = context.getString(R.string.validation_error_email);
        return Collections.singletonList(new PatternValidator(EMAIL_PATTERN, errorMessage));
    }

    @NonNull
    public static List<ValidationCondition> provideFlatNoValidationConditions(Context context) {
        // The field may be left empty: the length range starts at 0 and CODE_PATTERN allows zero
        // characters, so an empty value meets both.
        final String errorMessage = context.getString(R.string.validation_error_optional_code, MIN_VALUE_ZERO, MAX_LENGTH_FIVE);
        return Arrays.asList(
                new LengthValidator(MIN_VALUE_ZERO, MAX_LENGTH_FIVE, errorMessage),
                new PatternValidator(CODE_PATTERN, errorMessage)
        );
    }

    @NonNull
    public static List<ValidationCondition> provideHomeNoValidationConditions(Context context) {
        // Needs 1 to 5 characters; REFERENCE_PATTERN allows word characters, space, dot,
        // backslash, slash and hyphen, so "12/3A" fits.
        final String errorMessage = context.getString(R.string.validation_error_code, MIN_LENGTH_ONE, MAX_LENGTH_FIVE);
        return Arrays.asList(
                new LengthValidator(MIN_LENGTH_ONE, MAX_LENGTH_FIVE, errorMessage),
                new PatternValidator(REFERENCE_PATTERN, errorMessage)
        );
    }

    @NonNull
    public static List<ValidationCondition> provideCityNameValidationConditions(Context context) {
        final String errorMessage = context.getString(R.string.validation_error_person_name, MIN_LENGTH_TWO, MAX_LENGTH_TWO);
        return Arrays.asList(
                new LengthValidator(MIN_LENGTH_TWO, MAX_LENGTH_TWO, errorMessage),
                new PatternValidator(NAME_PATTERN, errorMessage)
        );
    }

    @NotNull
    public static List<ValidationCondition> notBlankValidators(StringResourceResolver r) {
        String blankOrEmptyError = r.getString(R.string.validation_error_blank);
        return Collections.singletonList(new PatternValidator(NOT_BLANK_PATTERN, blankOrEmptyError));
    }

    @NonNull
    public static List<ValidationCondition> providePhoneNoValidationConditions(Context context) {
        // Both phone providers share the 9 to 17 character bound; this one uses PHONE_PATTERN, so
        // "+48 123 456 789" (15 characters) passes both checks.
        final String errorMessage = context.getString(R.string.validation_error_phone, MIN_PHONE_DIGITS, MAX_PHONE_DIGITS);
        return Arrays.asList(
                new LengthValidator(MIN_PHONE_DIGITS, MAX_PHONE_DIGITS, errorMessage),
                new PatternValidator(PHONE_PATTERN, errorMessage)
        );
    }

    @NonNull
    public static List<ValidationCondition> providePhoneNoMyTuiValidationConditions(Context context) {
        final String errorMessage = context.getString(R.string.validation_error_phone, MIN_PHONE_DIGITS, MAX_PHONE_DIGITS);
        // DIGITS_PATTERN allows 9 to 20 digits, but the length check caps input at 17, so 18 to 20
        // digits fail here.
        return Arrays.asList(
                new LengthValidator(MIN_PHONE_DIGITS, MAX_PHONE_DIGITS, errorMessage),
                new PatternValidator(DIGITS_PATTERN, errorMessage)
        );
    }

    @NonNull
    public static List<ValidationCondition> providePostCodeValidationConditions(Context context) {
        // Post code takes 3 to 10 characters of letters, digits, space or hyphen, with the bounds
        // also filled into the message.
        final String errorMessage = context.getString(R.string.validation_error_alphanumeric, MIN_LENGTH_THREE, MAX_LENGTH_SHORT);
        return Arrays.asList(
                new LengthValidator(MIN_LENGTH_THREE, MAX_LENGTH_SHORT, errorMessage),
                new PatternValidator(ALPHANUMERIC_PATTERN, errorMessage)
        );
    }

    @NonNull
    public static List<ValidationCondition> provideStreetValidationConditions(Context context) {
        // Street allows 3 to 130 characters and the message gets the minimum only; TEXT_PATTERN
        // adds digits, comma and dot to the name characters.
        final String errorMessage = context.getString(R.string.validation_error_note, MIN_LENGTH_THREE);
        return Arrays.asList(
                new LengthValidator(MIN_LENGTH_THREE, MAX_LENGTH_NOTE, errorMessage),
                new PatternValidator(TEXT_PATTERN, errorMessage)
        );
    }

    @NonNull
    public static List<ValidationCondition> provideSurnameValidationConditions(Context context) {
        // Uses the same 2 to 25 bounds as city, and LETTERS_PATTERN matches the same class as
        // NAME_PATTERN.
        final String errorMessage = context.getString(R.string.validation_error_surname, MIN_LENGTH_TWO, MAX_LENGTH_TWO);
        return Arrays.asList(
                new LengthValidator(MIN_LENGTH_TWO, MAX_LENGTH_TWO, errorMessage),
                new PatternValidator(LETTERS_PATTERN, errorMessage)
        );
    }
}
