/*
 * Global holders that must be assigned before use. IdleStateProvider and AmountView read them
 * directly, and scientific switches AmountView from named to scientific notation.
 */
package com.dorvira.idlesystem.setup;

import com.dorvira.idlesystem.logic.common.IExpansionLogic;
import com.dorvira.idlesystem.logic.common.IExpansionValuesProvider;
import com.dorvira.idlesystem.logic.providers.EncryptionKeysProvider;
import com.dorvira.idlesystem.setup.common.IDependencyComponent;

public class Setup {
    public static IDependencyComponent dependencyComponent;
    public static EncryptionKeysProvider encryptionKeysProvider;
    public static IExpansionValuesProvider expansionValuesProvider;
    public static IExpansionLogic expansionLogic;
    public static boolean scientific = false;
}
