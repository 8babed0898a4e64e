/*
 * Shows an Amount, a number held in three-digit groups, in one of three forms: plain full text, a
 * leading part with a magnitude name, or a leading part with a power of ten. setAmount turns a
 * configuration code into how many leading groups may be shown. setAmountConfiguration uses plain
 * text when the number fits, and setShortConfiguration picks the scientific or named form from
 * Setup.scientific. Income configurations are scaled by the global multiplier from
 * Setup.expansionLogic, tinted, and show the plus sign and income time. In scientific mode a tap
 * flips between the chosen configuration and the one-group form.
 */
package com.dorvira.idlesystem.ui.controls;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvira.idlesystem.R;
import com.dorvira.idlesystem.logic.common.IStateProvider;
import com.dorvira.idlesystem.logic.domain.Amount;
import com.dorvira.idlesystem.setup.Setup;
import com.dorvira.idlesystem.ui.utils.SizeConverters;

import javax.inject.Inject;

public class AmountView extends LinearLayout {

    /**
     * Configuration codes for setAmount. A code with no switch case changes no digits but still
     * updates the color and the income markers.
     */
    public static final int MAIN_AMOUNT = 800;
    public static final int MAIN_AMOUNT_MINI = 289;
    public static final int MAIN_NAME = 765;

    public static final int BUY_PRICE = 112;
    public static final int BUY_INCOME = 900;

    public static final int INCOME = 16;

    public static final int TILE = 78;
    /**
     * Display-type values from stateProvider.readDisplayType; only SETTING_SCIENTIFIC_NUMBERS is
     * checked here, and it turns on the one-group form.
     */
    public static final int SETTING_LONG_NUMBERS = 73;
    public static final int SETTING_SCIENTIFIC_NUMBERS = 144;
    public static final int SHORTIE = 64;

    /**
     * Index 0 is used when exactly two groups lie beyond the shown base. Past the last name,
     * setNamedNotation shows more groups before it.
     */
    private static String[] BIG_NAMES = {"million", "billion", "trillion", "quadrillion", "quintillion", "sextillion", "septillion", "octillion", "nonillion", "decillion"};

    private Amount currentAmount;
    /**
     * Stays -1 until setAmount runs. The tap listener replays this configuration.
     */
    private int currentConfiguration = -1;
    /**
     * isShortie forces the one-group form. Once a tap sets manualDrive, setAmount stops resetting
     * isShortie from the stored display type.
     */
    private boolean isShortie = false;
    private boolean manualDrive = false;

    /**
     * Group counts read from integer resources at the end of init, used by the main, mini and
     * price configurations.
     */
    private int maxAmountLength;
    private int maxMiniAmountLength;
    private int maxPriceLength;

    private int baseColor = Color.WHITE;
    public TextView simpleAmount;
    public TextView scientificBase;
    public TextView scientificMultiplier;
    public TextView plusSign;
    public TextView incomeTime;
    public TextView tenthMultiplier;
    public View scientificAmount;
    public View namedAmount;

    public TextView namedBase;
    public TextView namedAmountName;

    @Inject
    IStateProvider stateProvider;

    //region preparations
    public AmountView(Context context) {
        super(context);
        init(null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public AmountView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);

    }
    //endregion

    public void setAmount(Amount amount, int configuration) {
        this.currentAmount = amount;
        boolean income = configuration == AmountView.INCOME || configuration == AmountView.BUY_INCOME || configuration == AmountView.TILE;
        if (!manualDrive) {
            isShortie = stateProvider.readDisplayType() == AmountView.SETTING_SCIENTIFIC_NUMBERS;
        }
        // In shortie mode the real configuration is kept too, so a tap can switch back to it.
        currentConfiguration = configuration;
        if (isShortie) {
            configuration = AmountView.SHORTIE;
        }
        Amount multiplied = null;
        // Only income configurations with a multiplier other than 1 are scaled and tinted.
        // Otherwise the color goes back to baseColor, which clears any earlier tint. currentAmount
        // keeps the caller's reference for redraws.
        if (Setup.expansionLogic.getGlobalMultiplier() != 1 && income) {
            setColor(getResources().getColor(R.color.danger_yellow));
            multiplied = new Amount(currentAmount).multiply(Setup.expansionLogic.getGlobalMultiplier());
        } else {
            setColor(baseColor);
        }
        Amount showAmount = (multiplied != null) ? multiplied : currentAmount;

        switch (configuration) {
            case AmountView.MAIN_AMOUNT: {

                setAmountConfiguration(showAmount, maxAmountLength, false);
                break;
            }
            case AmountView.MAIN_NAME:
                setAmountConfiguration(showAmount, 2, false);
                break;
            case AmountView.MAIN_AMOUNT_MINI:
                setAmountConfiguration(showAmount, maxMiniAmountLength, false);
                break;
            case AmountView.BUY_PRICE:
                setAmountConfiguration(showAmount, maxPriceLength, false);
                break;
            case AmountView.BUY_INCOME:
                setAmountConfiguration(showAmount, maxPriceLength, true);
                break;
            case AmountView.INCOME:
                setAmountConfiguration(showAmount, 3, true);
                break;
            case AmountView.TILE: {
                // Tiles are never tappable, even in scientific mode, where init made the view
                // clickable.
                setClickable(false);
                // In scientific mode a tile of up to three groups shows as full text: the short
                // call fills the scientific views, then the next lines hide them. Larger tiles get
                // one group.
                if (Setup.scientific) {
                    if (showAmount.size() <= 3) {
                        setShortConfiguration(showAmount, 3);
                        simpleAmount.setText(showAmount.getFullValueText());
                        simpleAmount.setVisibility(View.VISIBLE);
                        scientificAmount.setVisibility(View.GONE);
                    } else {
                        setShortConfiguration(showAmount, 1);
                    }
                } else {
                    // With base 3, setNamedNotation shows up to three groups whole with no name,
                    // e.g. 345,678,901; bigger tiles keep one group plus a name.
                    if (showAmount.size() <= 3) {
                        setShortConfiguration(showAmount, 3);
                    } else {
                        setShortConfiguration(showAmount, 1);
                    }
                }

                break;
            }
            case AmountView.SHORTIE:
                setShortConfiguration(showAmount, 1);
                break;

        }

        // income comes from the caller's configuration, so these markers follow it even when short
        // mode replaced it.
        plusSign.setVisibility(income ? View.VISIBLE : View.GONE);
        incomeTime.setVisibility(income ? View.VISIBLE : View.GONE);
    }

    public void setBaseColor(int color) {
        baseColor = color;
    }

    public void setFont(Typeface font) {
        simpleAmount.setTypeface(font, Typeface.NORMAL);
        scientificBase.setTypeface(font, Typeface.NORMAL);
        scientificMultiplier.setTypeface(font, Typeface.NORMAL);
        plusSign.setTypeface(font, Typeface.NORMAL);
        incomeTime.setTypeface(font, Typeface.NORMAL);
        namedBase.setTypeface(font, Typeface.NORMAL);
        namedAmountName.setTypeface(font, Typeface.NORMAL);
    }

    /**
     * Keeps each view's typeface and changes only its style. setFont resets the style to NORMAL,
     * so call this after it.
     */
    public void setStyle(int style) {
        simpleAmount.setTypeface(simpleAmount.getTypeface(), style);
        scientificBase.setTypeface(scientificBase.getTypeface(), style);
        scientificMultiplier.setTypeface(scientificMultiplier.getTypeface(), style);
        namedBase.setTypeface(namedBase.getTypeface(), style);
        namedAmountName.setTypeface(namedAmountName.getTypeface(), style);
    }

    /**
     * Sizes are raw pixels; the magnitude name gets 80% of the size, the same ratio init applies.
     */
    public void setTextSizes(int size) {
        simpleAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        scientificBase.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        scientificMultiplier.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        plusSign.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        incomeTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        tenthMultiplier.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);

        namedBase.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        namedAmountName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (size * 0.8));
    }

    public void setColor(int color) {
        simpleAmount.setTextColor(color);
        scientificBase.setTextColor(color);
        scientificMultiplier.setTextColor(color);
        plusSign.setTextColor(color);
        incomeTime.setTextColor(color);

        namedBase.setTextColor(color);
        namedAmountName.setTextColor(color);
    }

    /**
     * Sets manualDrive before flipping isShortie, so setAmount does not read the stored display
     * type over the flip. It then redraws with the caller's configuration.
     */
    private View.OnClickListener shortieListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            manualDrive = true;
            isShortie = !isShortie;
            setAmount(currentAmount, currentConfiguration);
        }
    };

    /**
     * Views must be inflated and looked up before their sizes are read or set. Injection must come
     * before any setAmount, which reads stateProvider.
     */
    protected void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.amount_control, this);
        injectViews();

        if (!isInEditMode()) {
            // Outside the layout editor, the name starts at 80% of the base size, converted from
            // pixels.
            float currentTextSize = SizeConverters.convertPixelsToDp((int) namedBase.getTextSize(), getContext());
            namedAmountName.setTextSize((float) (currentTextSize * 0.8));
        }
        if (attrs != null) {
            // Only a positive amountSize overrides the layout text sizes. Read errors are ignored,
            // and recycle in finally releases the TypedArray in every case.
            TypedArray ta = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.AmountView, 0, 0);
            try {
                int textSize = ta.getDimensionPixelSize(R.styleable.AmountView_amountSize, 0);
                if (textSize > 0) {
                    setTextSizes(textSize);
                }
            } catch (Exception exc) {

            } finally {
                ta.recycle();
            }

        }
        if (!isInEditMode()) {
            Setup.dependencyComponent.inject(this);
        }
        // The named views are hidden because this mode uses scientific notation.
        if (Setup.scientific) {
            setClickable(true);
            setOnClickListener(shortieListener);
            namedAmount.setVisibility(View.GONE);
        }
        Resources resources = getContext().getResources();
        maxAmountLength = resources.getInteger(R.integer.maxAmountLength);
        maxMiniAmountLength = resources.getInteger(R.integer.maxMiniAmountLength);
        maxPriceLength = resources.getInteger(R.integer.maxPriceLength);
    }

    /**
     * A null amount hides the whole view. Otherwise an amount of at most baseCount groups shows as
     * full text, e.g. 1,234,567 with INCOME's 3; longer amounts use the short form.
     */
    private void setAmountConfiguration(Amount amount, int baseCount, boolean income) {
        setVisibility(amount != null ? View.VISIBLE : View.GONE);
        if (amount != null) {
            if (amount.size() <= baseCount) {
                simpleAmount.setText(amount.getFullValueText());
                simpleAmount.setVisibility(View.VISIBLE);
                scientificAmount.setVisibility(View.GONE);
                namedAmount.setVisibility(View.GONE);
            } else {
                setShortConfiguration(amount, baseCount);
            }
        }
    }

    private void setShortConfiguration(Amount amount, int baseCount) {
        if (Setup.scientific) {
            setScientificNotation(amount, baseCount);
        } else {
            setNamedNotation(amount, baseCount);
        }
    }

    private void setNamedNotation(Amount amount, int baseCount) {
        // Example: 12,345,678,901 has 4 groups. With baseCount 1, nameIndex is 4-1-2 = 1, giving
        // "12 billion". Past "decillion" the base takes the extra groups.
        if (amount.size() > baseCount + 1) {
            // The recomputed base covers the groups beyond the last name: for 14 groups and
            // baseCount 1, nameIndex is min(11, 9) = 9 and baseCount becomes 14-9-2 = 3.
            int nameIndex = Math.min(amount.size() - baseCount - 2, BIG_NAMES.length - 1);
            baseCount = amount.size() - nameIndex - 2;
            String name = BIG_NAMES[nameIndex];
            namedAmountName.setText(name);
        } else {
            // Up to baseCount+1 groups are shown whole, e.g. 12,345 with baseCount 1.
            baseCount = amount.size();
            namedAmountName.setText("");
        }
        String baseText = createBaseMultipartAmount(amount, baseCount);
        namedBase.setText(baseText);

        simpleAmount.setVisibility(View.GONE);
        namedAmount.setVisibility(View.VISIBLE);
        scientificAmount.setVisibility(View.GONE);
    }

    private void setScientificNotation(Amount amount, int baseCount) {
        String baseText = createBaseMultipartAmount(amount, baseCount);

        scientificBase.setText(baseText);
        // Three digits for each group left out: 12,345,678,901 with baseCount 1 shows 12 and 9.
        scientificMultiplier.setText(Integer.toString((amount.size() - baseCount) * 3));

        simpleAmount.setVisibility(View.GONE);
        namedAmount.setVisibility(View.GONE);
        scientificAmount.setVisibility(View.VISIBLE);
    }

    /**
     * Takes the top baseCount groups from the highest index down. The first is unpadded, the rest
     * are padded to three digits, with commas between. Groups 12, 345, 678, 901 with baseCount 2
     * give 12,345.
     */
    private String createBaseMultipartAmount(Amount amount, int baseCount) {
        StringBuilder multipartText = new StringBuilder();

        for (int i = amount.size() - 1; i >= amount.size() - baseCount && i >= 0; i--) {
            if (i == amount.size() - 1) {
                multipartText.append(amount.get(i));
            } else {
                multipartText.append(String.format("%03d", amount.get(i)));
            }
            if (i != amount.size() - baseCount) {
                multipartText.append(",");
            }
        }

        return multipartText.toString();
    }

    /**
     * Runs after inflate; the casts expect TextViews under these ids in amount_control.
     */
    private void injectViews() {
        scientificAmount = findViewById(R.id.scientific_amount);
        simpleAmount = (TextView) findViewById(R.id.simple_amount);
        scientificBase = (TextView) findViewById(R.id.scientific_amount_base);
        scientificMultiplier = (TextView) findViewById(R.id.scientific_amount_multiplier);
        plusSign = (TextView) findViewById(R.id.plus_sign);
        incomeTime = (TextView) findViewById(R.id.income_time);
        tenthMultiplier = (TextView) findViewById(R.id.tenth_multiplier);

        namedAmount = findViewById(R.id.named_amount);
        namedBase = (TextView) findViewById(R.id.named_amount_base);
        namedAmountName = (TextView) findViewById(R.id.named_amount_name);
    }
}
