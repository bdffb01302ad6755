/*
 * Static predicates for form input. Each one rejects null or empty input before matching, and each
 * uses matches(), so the whole text must fit the pattern.
 */
package com.ralvevex.app883.util.validation;

import android.text.TextUtils;
import android.util.Patterns;

import java.util.regex.Pattern;

public class ValidationUtils {
    
    public static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }
    
    public static boolean isValidCellPhone(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.PHONE.matcher(target).matches();
    }
    
    /**
     * Exactly four digits: "0123" passes, while "123" and "12345" fail.
     */
    private static Pattern VERIFICATION_CODE = Pattern.compile("^\\d{4}$");
    public static boolean isValidVerificationCode(CharSequence inputCode) {
        return !TextUtils.isEmpty(inputCode) && VERIFICATION_CODE.matcher(inputCode).matches();
    }
    
    /**
     * Six or more characters with no line break: "abcdef" passes and "abcde" fails.
     */
    private static Pattern PASSWORD = Pattern.compile("^.{6,}$");
    public static boolean isValidPassword(CharSequence inputPassword) {
        return !TextUtils.isEmpty(inputPassword) && PASSWORD.matcher(inputPassword).matches();
    }
}
