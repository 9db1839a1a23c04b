/*
 * Packs several callback bodies into one function object. The opcode picks the body, and every
 * body acts on the state passed at construction. Opcode 0 stores layout coordinates, 1 reacts to a
 * new text field value, 2 and 3 forward an action's field to one handler, and any other opcode
 * writes a Boolean state.
 */
package androidx.compose.foundation.text

class Kkkkkkkkkkkkkkkkkkkkkkkkkk_2(
    @JvmField val state: Illllllllllllllllllllllllllll,
    @JvmField val opcode: Int
) : (Any?) -> Any? {

    // Each opcode selects one of the lambda bodies that share this class.
    override fun invoke(obj: Any?): Any? {
        return when (opcode) {
            0 -> {
                val coordinates = obj as androidx.compose.ui.layout.Wwwwwwwww_2
                val holder = state.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                // The holder may be absent, and then the coordinates are dropped.
                if (holder != null) {
                    holder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = coordinates
                }
                Unit
            }
            1 -> {
                val activeState = state.Wwwwwwwwwwwwwww
                val textFieldValue = obj as androidx.compose.ui.text.input.Wwwwwww_2
                val text = textFieldValue.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Illllllllll
                val previousText = state.Wwwwwwwwwwwwwwwwwwwwwwwww
                // A null previous value counts as changed text, so a non-null text still triggers
                // the reset.
                if (text != previousText?.Illllllllll) {
                    state.Wwwwwwwwwwwwwwwwwwwwwwww.setValue(Kkkkkkkkkkkk_2.None)
                    // Only one flag is cleared per change: the active flag if it is set, otherwise
                    // the other one.
                    if (activeState.getValue() as Boolean) {
                        activeState.setValue(false)
                    } else {
                        state.Wwwwwwwwwwwwwwww.setValue(false)
                    }
                }
                val range = IIlllll.Kkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                state.Wwwwwwww.setValue(IIlllll.Kkkkkkkkk_2(range))
                state.Wwwwwww.setValue(IIlllll.Kkkkkkkkk_2(range))
                // The callback runs after the resets, so it sees both ranges already replaced.
                state.Wwwwwwwwwwwwww.invoke(textFieldValue)
                state.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                Unit
            }
            2 -> {
                val action = obj as androidx.compose.ui.text.input.Wwwwwwwwwwwwwwwwwwwwwwww_2
                state.Wwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(action.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                Unit
            }
            3 -> {
                val action = obj as androidx.compose.ui.text.input.Wwwwwwwwwwwwwwwwwwwwwwww_2
                // Unlike opcode 2, this branch yields the handler's return value instead of Unit.
                state.Wwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(action.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
            }
            else -> {
                val focused = obj as Boolean
                state.Wwwwwwwwwwwwwwwwww.setValue(focused)
                Unit
            }
        }
    }
}
