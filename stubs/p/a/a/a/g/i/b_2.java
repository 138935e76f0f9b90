// Stands in for uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal under its ProGuard-renamed name p.a.a.a.g.i.b_2.
package p.a.a.a.g.i;

import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal;

public class b_2 extends RectanglePromptFocal {
}
