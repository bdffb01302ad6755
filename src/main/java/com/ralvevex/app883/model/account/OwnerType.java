/*
 * Owner role codes held as plain int constants rather than an enum.
 */
package com.ralvevex.app883.model.account;

public interface OwnerType {
    int ADMIN = 0;
    int CLIENT = 1;
    int SUPERADMIN = 2;
}
