package qualador.aihuishouapp.recycle.utils;

import com.github.promeg.pinyinhelper.Pinyin;

import java.util.Comparator;

import qualador.aihuishouapp.recycle.entity.CitySortModel;

/**
 * Orders cities by the pinyin of their names, as an A to Z index expects.
 */
public class PinyinComparator implements Comparator<CitySortModel> {

    @Override
    public int compare(CitySortModel a, CitySortModel b) {
        return pinyin(a).compareTo(pinyin(b));
    }

    private static String pinyin(CitySortModel city) {
        String name = city == null || city.getName() == null ? "" : city.getName();
        StringBuilder sb = new StringBuilder();
        for (char c : name.toCharArray()) {
            sb.append(Pinyin.toPinyin(c));
        }
        return sb.toString().toUpperCase();
    }
}
