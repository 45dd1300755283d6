/*
 * Maps account type strings from a resource to AccountType values and answers whether a set holds
 * a Facebook account and nothing else.
 */
package com.syveza.tui.model.userprofile;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public enum AccountType {

    STANDARD,
    FACEBOOK;

    /**
     * A null list gives an immutable empty set. Strings that from(String) does not recognise are
     * skipped and duplicates collapse, so ["STANDARD", "STANDARD", "X"] yields {STANDARD}.
     */
    public static Set<AccountType> from(List<String> accountsResources) {
        if (accountsResources == null) {
            return Collections.emptySet();
        } else {
            Set<AccountType> accountTypes = new HashSet<>(accountsResources.size());
            for (String resource : accountsResources) {
                AccountType type = from(resource);
                if (type != null) {
                    accountTypes.add(type);
                }
            }
            return accountTypes;
        }
    }

    /**
     * True only for exactly {FACEBOOK}; an empty set or {FACEBOOK, STANDARD} gives false.
     */
    public static boolean isOnlyFacebookAccount(Set<AccountType> accountTypes) {
        return accountTypes.size() == 1 && accountTypes.contains(FACEBOOK);
    }

    /**
     *
     * @param resourceValue string value of account type from resource
     * @return corresponding {@link AccountType} value, or null when value is not found
     */
    @Nullable
    public static AccountType from(String resourceValue) {
        // Matching is exact and case-sensitive, and a null resourceValue throws
        // NullPointerException from the String switch.
        switch (resourceValue) {
            case "FACEBOOK":
                return FACEBOOK;
            case "STANDARD":
                return STANDARD;
            default:
                return null;
        }
    }
}
