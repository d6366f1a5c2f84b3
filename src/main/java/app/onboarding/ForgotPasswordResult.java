/*
 * Single-constant result of a password reset request, with its entries cached.
 */
package app.onboarding;

import app.support2.StringCaseUtils;

import kotlin.enums.EnumEntries;

public enum ForgotPasswordResult {
    SUCCESS;

    private static final EnumEntries entries = StringCaseUtils.enumEntries(values());
}
