/*
 * Lists the three kinds of trip document: travel, confirmation and voucher.
 */
package com.syveza.tui.model.documents;

public enum DocumentType {
    TRAVEL, CONFIRMATION, VOUCHER,
}
