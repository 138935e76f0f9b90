// Stands in for uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt and its Builder under their ProGuard-renamed names p.a.a.a.b_2 and b_2.m_2.
package p.a.a.a;

import android.app.Activity;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import uk.co.samuelwall.materialtaptargetprompt.extras.PromptBackground;
import uk.co.samuelwall.materialtaptargetprompt.extras.PromptFocal;

public class b_2 {
    private final MaterialTapTargetPrompt prompt;

    b_2(MaterialTapTargetPrompt prompt) {
        this.prompt = prompt;
    }

    public void f() {
        prompt.dismiss();
    }

    public static class m_2 {
        private final MaterialTapTargetPrompt.Builder builder;

        public m_2(Activity activity) {
            builder = new MaterialTapTargetPrompt.Builder(activity);
        }

        public m_2 O(int colour) {
            builder.setBackgroundColour(colour);
            return this;
        }

        public m_2 P(int colour) {
            builder.setFocalColour(colour);
            return this;
        }

        public m_2 Q(String text) {
            builder.setPrimaryText(text);
            return this;
        }

        public m_2 R(PromptBackground background) {
            builder.setPromptBackground(background);
            return this;
        }

        public m_2 S(PromptFocal focal) {
            builder.setPromptFocal(focal);
            return this;
        }

        public m_2 T(MaterialTapTargetPrompt.PromptStateChangeListener listener) {
            builder.setPromptStateChangeListener(listener);
            return this;
        }

        public m_2 U(String text) {
            builder.setSecondaryText(text);
            return this;
        }

        public m_2 V(int targetId) {
            builder.setTarget(targetId);
            return this;
        }

        public b_2 W() {
            MaterialTapTargetPrompt shown = builder.show();
            return shown == null ? null : new b_2(shown);
        }
    }
}
