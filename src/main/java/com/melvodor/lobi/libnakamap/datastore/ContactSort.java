package com.melvodor.lobi.libnakamap.datastore;

/**
 * The orders TransactionDatastore.getUserContacts lists contacts in: a column of the contacts
 * table and a direction.
 */
public enum ContactSort {
    /**
     * The column and order are put into the ORDER BY clause as they are. The column must belong to
     * user_contacts, and the order must be ASC or DESC.
     */
    NAME("c_name", "ASC");

    private final String column;
    private final String order;

    ContactSort(final String column, final String order) {
        this.column = column;
        this.order = order;
    }

    public String getColumn() {
        return column;
    }

    public String getOrder() {
        return order;
    }
}
