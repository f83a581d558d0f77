/*
 * Maps string keys to drawable resource IDs so that names held as text can be resolved to images
 * at runtime. Each entry pairs a lookup key with its drawable. Both companion lookups scan every
 * entry for an exact, case-sensitive key match. They differ only in the drawable they return when
 * nothing matches. Illustration and class icon entries use their drawable file name as the key,
 * while background entries use short descriptive labels.
 */
package com.cydevel.italian.utils

import com.cydevel.italian.R

/**
 * resourceName is the key the lookups match against. Keys must stay unique across all entries,
 * because find returns the first match and a duplicate would hide the later entry.
 */
enum class ImageResource(val resourceName: String, val resourceId: Int) {
    /**
     * Illustration entries use the drawable's file name as the key, so fromName("img_quiz")
     * returns R.drawable.img_quiz.
     */
    IMG_C1_ABC("img_c1_abc", R.drawable.img_c1_abc),
    IMG_C1_NUMBER_THEORY("img_c1_number_theory", R.drawable.img_c1_number_theory),
    IMG_C1_NOTE_PENCIL("img_c1_note_pencil", R.drawable.img_c1_note_pencil),
    IMG_BOOK_WITH_GLASS("img_book_with_glass", R.drawable.img_book_with_glass),
    IMG_BOOK_WITH_PEN("img_book_with_pen", R.drawable.img_book_with_pen),
    IMG_QUIZ("img_quiz", R.drawable.img_quiz),
    IMG_PLAY_SLIDE_SHOW("img_play_slide_show", R.drawable.img_play_slide_show),
    IMG_FILE_WITH_BOTTOM_GLASS("img_file_with_bottom_glass", R.drawable.img_file_with_bottom_glass),
    IMG_EAR_LISTENING("img_ear_listening", R.drawable.img_ear_listening),
    IMG_SEARCH_WITH_BOOK("img_search_with_book", R.drawable.img_search_with_book),
    IMG_BOOK_WITH_RED_PEN("img_book_with_red_pen", R.drawable.img_book_with_red_pen),

    /**
     * Class icon entries follow the same rule: the key is the ic_class_ file name, as in
     * "ic_class_bus" mapping to R.drawable.ic_class_bus.
     */
    IC_CLASS_ABC("ic_class_abc", R.drawable.ic_class_abc),
    IC_CLASS_PRESENTER("ic_class_presenter", R.drawable.ic_class_presenter),
    IC_CLASS_ANIMAL("ic_class_animal", R.drawable.ic_class_animal),
    IC_CLASS_BODY_PARTS("ic_class_body_parts", R.drawable.ic_class_body_parts),
    IC_CLASS_FRUIT_BASKET("ic_class_fruit_basket", R.drawable.ic_class_fruit_basket),
    IC_CLASS_FAMILY_LOVE("ic_class_family_love", R.drawable.ic_class_family_love),
    IC_CLASS_PERSONALITY("ic_class_personality", R.drawable.ic_class_personality),
    IC_CLASS_CLOTHS("ic_class_cloths", R.drawable.ic_class_cloths),
    IC_CLASS_ARCHEOLOGY("ic_class_archeology", R.drawable.ic_class_archeology),
    IC_CLASS_SHOP("ic_class_shop", R.drawable.ic_class_shop),
    IC_CLASS_COLOURS("ic_class_colours", R.drawable.ic_class_colours),
    IC_CLASS_SHAPES("ic_class_shapes", R.drawable.ic_class_shapes),
    IC_CLASS_PUNCTUATION("ic_class_punctuation", R.drawable.ic_class_punctuation),
    IC_CLASS_COLLEGE_RESEARCH("ic_class_college_research", R.drawable.ic_class_college_research),
    IC_CLASS_BUS("ic_class_bus", R.drawable.ic_class_bus),
    IC_CLASS_CULTURE("ic_class_culture", R.drawable.ic_class_culture),

    /**
     * The blank lines between groups only separate them visually; the lookups treat every entry
     * alike.
     */
    IC_CLASS_WORD("ic_class_word", R.drawable.ic_class_word),
    IC_CLASS_GREETINGS("ic_class_greetings", R.drawable.ic_class_greetings),
    IC_CLASS_POLITE("ic_class_polite", R.drawable.ic_class_polite),
    IC_CLASS_LIKE("ic_class_like", R.drawable.ic_class_like),
    IC_CLASS_CALENDAR("ic_class_calendar", R.drawable.ic_class_calendar),
    IC_CLASS_CLIMATE("ic_class_climate", R.drawable.ic_class_climate),
    IC_CLASS_ALARM_CLOCK("ic_class_alarm_clock", R.drawable.ic_class_alarm_clock),
    IC_CLASS_COMMON_QUE("ic_class_common_que", R.drawable.ic_class_common_que),
    IC_CLASS_DIRECTION("ic_class_direction", R.drawable.ic_class_direction),
    IC_CLASS_EDIT_NOTES("ic_class_edit_notes", R.drawable.ic_class_edit_notes),
    IC_CLASS_HEALTH_SAFETY("ic_class_health_safety", R.drawable.ic_class_health_safety),
    IC_CLASS_MONEY("ic_class_money", R.drawable.ic_class_money),
    IC_CLASS_MOUNTAINS("ic_class_mountains", R.drawable.ic_class_mountains),
    IC_CLASS_TOOLS("ic_class_tools", R.drawable.ic_class_tools),
    IC_CLASS_SHOPPING("ic_class_shopping", R.drawable.ic_class_shopping),

    IC_CLASS_COUNTRIES("ic_class_countries", R.drawable.ic_class_countries),
    IC_CLASS_CROPS_PLANTS("ic_class_crops_plants", R.drawable.ic_class_crops_plants),
    IC_CLASS_HOLIDAYS("ic_class_holidays", R.drawable.ic_class_holidays),
    IC_CLASS_CALENDAR_TICK("ic_class_calendar_tick", R.drawable.ic_class_calendar_tick),
    IC_CLASS_FOOD_DRINKS("ic_class_food_drinks", R.drawable.ic_class_food_drinks),
    IC_CLASS_HEART_CHAT("ic_class_heart_chat", R.drawable.ic_class_heart_chat),
    IC_CLASS_CONVERSATION("ic_class_conversation", R.drawable.ic_class_conversation),
    IC_CLASS_MOBILE_TECH("ic_class_mobile_tech", R.drawable.ic_class_mobile_tech),
    IC_CLASS_HOUSE("ic_class_house", R.drawable.ic_class_house),


    /**
     * Background entries are keyed by labels, not file names. fromBackgroundName("sky blue")
     * returns R.drawable.bg_corner_sky_blue, but "bg_corner_sky_blue" matches nothing and falls
     * back to the light green background.
     */
    BG_CORNER_GRADIENT_HORIZONTAL("gradient golden",R.drawable.bg_corner_gradient_horizontal),
    /**
     * This background is found with the key "remove ads", not with a colour label.
     */
    BG_CORNER_WHITE_SHADOW("remove ads",R.drawable.bg_corner_white_shadow),
    BG_CORNER_LIGHT_GREEN("light green",R.drawable.bg_corner_light_green),
    BG_CORNER_LIME_GREEN("lime green",R.drawable.bg_corner_lime_green),
    BG_CORNER_LOVENDER_BLUE("lovender blue",R.drawable.bg_corner_lovender_blue),
    BG_CORNER_LOVENDER_PURPLE("lovender purple",R.drawable.bg_corner_lovender_purple),
    BG_CORNER_PEACHY_ORANGE("peachy orange",R.drawable.bg_corner_peachy_orange),
    BG_CORNER_ROSE_RED("rose red",R.drawable.bg_corner_rose_red),
    BG_CORNER_SKY_BLUE("sky blue",R.drawable.bg_corner_sky_blue);
    companion object {
        /**
         * Scans every entry, backgrounds included, so fromName("rose red") returns the rose red
         * background. Any key that matches no entry yields R.drawable.img_c1_abc.
         */
        fun fromName(name: String): Int {
            return entries.find { it.resourceName == name }?.resourceId
                ?: R.drawable.img_c1_abc
        }
        /**
         * Runs the same scan over all entries, so an icon key such as "ic_class_bus" also resolves
         * here. Only the fallback differs: an unknown label gives
         * R.drawable.bg_corner_light_green.
         */
        fun fromBackgroundName(name: String): Int {
            return entries.find { it.resourceName == name }?.resourceId
                ?: R.drawable.bg_corner_light_green
        }
    }
}
