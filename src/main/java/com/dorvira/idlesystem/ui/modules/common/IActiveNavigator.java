package com.dorvira.idlesystem.ui.modules.common;

/**
 * Host that is told whenever one of its fragments becomes active.
 */
public interface IActiveNavigator {
    void fragmentActive();
}
