package h.a;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import org.junit.jupiter.api.Test;

/**
 * Checks the rules that the Javadoc of Drawables and Layouts states, over every declared field.
 */
class ResourceIdsTest {
    /**
     * Reads every declared field of the class through reflection, which also runs its static
     * block, and returns the values keyed by field name in alphabetical order.
     */
    private static TreeMap<String, Integer> ids(Class<?> table) throws IllegalAccessException {
        TreeMap<String, Integer> ids = new TreeMap<>();
        for (Field field : table.getDeclaredFields()) {
            ids.put(field.getName(), field.getInt(null));
        }
        return ids;
    }

    /**
     * Asserts that the values strictly rise in the alphabetical order of the names, which also
     * means that no two fields share a value.
     */
    private static void assertDistinctAndRisingByName(Map<String, Integer> ids) {
        Map.Entry<String, Integer> previous = null;
        for (Map.Entry<String, Integer> entry : ids.entrySet()) {
            if (previous != null) {
                assertTrue(previous.getValue() < entry.getValue(),
                        previous + " is not below " + entry);
            }
            previous = entry;
        }
    }

    /**
     * Asserts that the fields whose names match hold exactly the values from first to last.
     */
    private static void assertRun(Map<String, Integer> ids, Predicate<String> names, int first,
            int last) {
        List<Integer> values = ids.entrySet().stream().filter(e -> names.test(e.getKey()))
                .map(Map.Entry::getValue).sorted().collect(Collectors.toList());
        assertEquals(IntStream.rangeClosed(first, last).boxed().collect(Collectors.toList()),
                values);
    }

    @Test
    void drawablesAreDistinctAndRiseByName() throws IllegalAccessException {
        assertDistinctAndRisingByName(ids(Drawables.class));
    }

    @Test
    void layoutsAreDistinctAndRiseByName() throws IllegalAccessException {
        assertDistinctAndRisingByName(ids(Layouts.class));
    }

    @Test
    void drawableRunsMatchTheJavadoc() throws IllegalAccessException {
        TreeMap<String, Integer> ids = ids(Drawables.class);
        assertRun(ids, name -> name.startsWith("abc_"), 2131230736, 2131230821);
        assertTrue(ids.values().stream().noneMatch(v -> v >= 2131230822 && v <= 2131230855),
                "a drawable lies in the unused stretch 2131230822 to 2131230855");
        assertRun(ids, name -> name.startsWith("notification_") || name.startsWith("notify_"),
                2131231038, 2131231049);
        List<String> byValue = ids.keySet().stream()
                .sorted(Comparator.comparing(ids::get, Comparator.reverseOrder())).limit(2)
                .collect(Collectors.toList());
        assertEquals(List.of("tooltip_frame_light", "tooltip_frame_dark"), byValue);
    }

    @Test
    void layoutRunsMatchTheJavadoc() throws IllegalAccessException {
        TreeMap<String, Integer> ids = ids(Layouts.class);
        assertRun(ids, name -> name.startsWith("abc_"), 2131492864, 2131492891);
        assertRun(ids, name -> name.startsWith("select_dialog_")
                || name.equals("support_simple_spinner_dropdown_item"), 2131493012, 2131493015);
    }

    @Test
    void everyLayoutLiesAboveTheHighestDrawable() throws IllegalAccessException {
        int highestDrawable = Collections.max(ids(Drawables.class).values());
        int lowestLayout = Collections.min(ids(Layouts.class).values());
        assertTrue(lowestLayout > highestDrawable,
                "layout " + lowestLayout + " is not above drawable " + highestDrawable);
    }
}
