// Stands in for uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.RectanglePromptBackground under its ProGuard-renamed name p.a.a.a.g.h.b_2.
package p.a.a.a.g.h;

import uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.RectanglePromptBackground;

public class b_2 extends RectanglePromptBackground {
}
