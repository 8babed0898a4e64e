package com.dorvira.idlecastle.ui.common;

/**
 * Interface to notify a view whether its top or bottom list is empty
 */
public interface IEmptiedListener {
    /**
     * Top and bottom are reported separately, so their states can differ.
     */
    void setEmptyListTop(boolean empty);
    void setEmptyListBottom(boolean empty);
}
