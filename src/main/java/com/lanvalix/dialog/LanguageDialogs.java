/*
 * Shows the language picker under request code 334 with the saved language preselected. The saved
 * value is normalised first, so it can be mapped to a Language and to the list of choices.
 */
package com.lanvalix.dialog;

import base.sys.utils.BaseLanguageUtils;

import app.util.LocaleUtils;
import app.util.ResourceUtils;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.dialog.utils.DialogItem;
import com.lanvalix.model.pref.dev.LangPref;
import com.lanvalix.sys.language.AppLanguageUtils;

import java.util.ArrayList;
import java.util.List;

public class LanguageDialogs extends DefaultDialogHelper {
    public static void showLanguageDialog(MDBaseActivity activity) {
        String savedLocale = LangPref.getLanguage();
        if ("auto".equals(savedLocale)) {
            savedLocale = LocaleUtils.getLocale().getLanguage();
        }

        // Example: saved "auto" on a zh_CN device gives "zh" above, then this branch swaps it for
        // the full locale string "zh_CN".
        if (savedLocale.equals("zh")) {
            savedLocale = LocaleUtils.getLocale().toString();
        }

        BaseLanguageUtils.Language savedLanguage = BaseLanguageUtils.Language.getLanguageByLocale(savedLocale);
        // The dialog items carry these codes as ids, so the current code can be matched against
        // them below.
        int currentLanguage = savedLanguage.getCode();

        List<BaseLanguageUtils.Language> languageList = AppLanguageUtils.getLanguageList(savedLocale);
        ArrayList<DialogItem> list = new ArrayList<>();
        for (BaseLanguageUtils.Language language : languageList) {
            list.add(new DialogItem(language.getName(), language.getCode()));
        }

        // Stays 0 when no item matches the current code; if several items match, the last one
        // wins.
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            DialogItem dialogItem = list.get(i);
            if (dialogItem.getId() == currentLanguage) {
                index = i;
            }
        }

        String title = ResourceUtils.getString2(R.string.setting_language);
        String confirm = ResourceUtils.getString2(R.string.string_confirm);
        String cancel = ResourceUtils.getString2(R.string.string_cancel);
        DialogHelper.showSingleChoiceDialogWithButtons(activity,
                title,
                list,
                confirm,
                cancel,
                index,
                334);
    }
}
