/*
 * Pairs a seconds count with an AmountSet of resource incomes.
 */
package com.dorvira.idlesystem.logic.domain.saving;

import com.dorvira.idlesystem.logic.domain.AmountSet;

public class RestorationModel {

    public int saveSeconds;
    public AmountSet resourceIncomes;

}
