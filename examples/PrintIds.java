import h.a.Drawables;
import h.a.Layouts;

/**
 * A caller of the library: it reads drawable and layout ids by name and prints each name with its
 * value. Run it against the built classes with
 * {@code java -cp target/classes examples/PrintIds.java}.
 */
public class PrintIds {
    public static void main(String[] args) {
        // Compile-time constants, inlined here by javac.
        print("Drawables.abc_vector_test", Drawables.abc_vector_test);
        print("Layouts.custom_dialog", Layouts.custom_dialog);
        // Blank finals, read from the classes once their static blocks have run.
        print("Drawables.abc_ab_share_pack_mtrl_alpha", Drawables.abc_ab_share_pack_mtrl_alpha);
        print("Layouts.support_simple_spinner_dropdown_item",
                Layouts.support_simple_spinner_dropdown_item);
        System.out.println("Layouts.custom_dialog shows " + describe(Layouts.custom_dialog));
    }

    /**
     * Names what a layout shows. Only a compile-time constant such as custom_dialog may serve as a
     * case label.
     */
    static String describe(int layout) {
        switch (layout) {
            case Layouts.custom_dialog:
                return "a dialog";
            default:
                return "some other layout";
        }
    }

    private static void print(String name, int id) {
        System.out.println(name + " = " + id);
    }
}
