/*
 * Runs the real GUI window under JUnit, drives it with java.awt.Robot mouse moves and clicks, and
 * checks results by reading screen pixels of the drawing panel. Each test gets a fresh window from
 * starte and loses it in schliesse, so shapes never carry over between tests. Helpers build on
 * each other: klicke clicks at a point relative to a component, knopf clicks a button found by its
 * text, zeichne picks a shape and clicks two points, and pixel and markiert read colours back.
 * Every click ends in warte, so later pixel reads see the repainted screen.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Drives the real window as a user does and reads what the drawing area shows on screen.
 */
class GUITest {

    /**
     * Pixel reads are compared by exact equality; shapes drawn before any colour is chosen are
     * asserted red inside and black on the outline.
     */
    private static final Color ROT = Color.red;
    private static final Color SCHWARZ = Color.black;

    private Robot robot;
    private GUI gui;
    /**
     * Drawing area, taken from the content pane's direct children.
     */
    private JPanel flaeche;
    /**
     * Read once after start and used as the colour of any spot where nothing is drawn.
     */
    private Color hintergrund;

    @BeforeEach
    void starte() throws Exception {
        robot = new Robot();
        // Pauses 20 ms after each robot event so the window can take them in.
        robot.setAutoDelay(20);
        gui = new GUI("GUI");
        // Each JPanel overwrites the last, so the last one wins; with none, flaeche stays null and
        // the next line fails the setup.
        for (Component c : gui.getContentPane().getComponents()) {
            if (c instanceof JPanel) {
                flaeche = (JPanel) c;
            }
        }
        hintergrund = flaeche.getBackground();
        warte();
    }

    @AfterEach
    void schliesse() throws Exception {
        // Disposes on the event dispatch thread and waits, so the next test's window does not
        // overlap this one.
        SwingUtilities.invokeAndWait(gui::dispose);
    }

    private void warte() throws Exception {
        // The first wait flushes pending events, the sleep lets painting reach the screen, and the
        // second wait catches events that painting raised.
        robot.waitForIdle();
        Thread.sleep(150);
        robot.waitForIdle();
    }

    private void klicke(Component c, int x, int y) throws Exception {
        // Offsets are from the component's top-left corner on screen: a panel at screen (200,150)
        // and x=y=100 move the mouse to (300,250).
        Point p = c.getLocationOnScreen();
        robot.mouseMove(p.x + x, p.y + y);
        robot.mousePress(java.awt.event.InputEvent.BUTTON1_DOWN_MASK);
        robot.mouseRelease(java.awt.event.InputEvent.BUTTON1_DOWN_MASK);
        warte();
    }

    /** Clicks the n-th button with this text ("<" and ">" stand twice). */
    private void knopf(String text, int n) throws Exception {
        for (Component c : gui.getContentPane().getComponents()) {
            // n counts down only on buttons whose text matches, and is tested before it drops, so
            // n=1 skips the first match and clicks the second.
            if (c instanceof JButton && ((JButton) c).getText().equals(text) && n-- == 0) {
                klicke(c, c.getWidth() / 2, c.getHeight() / 2);
                return;
            }
        }
        // Only direct children of the content pane are searched; a missing button fails the test
        // with its text.
        throw new AssertionError("no button " + text);
    }

    private void knopf(String text) throws Exception {
        knopf(text, 0);
    }

    private void zeichne(String form, int x1, int y1, int x2, int y2) throws Exception {
        knopf(form);
        klicke(flaeche, x1, y1);
        klicke(flaeche, x2, y2);
    }

    private Color pixel(int x, int y) {
        Point p = flaeche.getLocationOnScreen();
        // getPixelColor reads the screen itself, so any window covering the panel would change the
        // result.
        return robot.getPixelColor(p.x + x, p.y + y);
    }

    /** A selected shape has a 5x5 handle on this point, reaching 2 px up and left of it. */
    private boolean markiert(int x, int y) {
        // Only the handle's top-left pixel is checked, so a black outline crossing that pixel also
        // reads as selected.
        return pixel(x - 2, y - 2).equals(SCHWARZ);
    }

    /** Chooses a colour in the dialog that the button opens, then presses OK or Cancel. */
    private void waehleFarbe(String knopf, Color farbe, boolean ok) throws Exception {
        knopf(knopf);
        JDialog dialog = null;
        // Polls up to 50 times, 100 ms apart, for a showing dialog; if none appears, dialog stays
        // null and finde fails.
        for (int i = 0; i < 50 && dialog == null; i++) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    dialog = (JDialog) w;
                }
            }
            Thread.sleep(100);
        }
        warte();
        JColorChooser chooser = finde(dialog, JColorChooser.class, null);
        SwingUtilities.invokeAndWait(() -> chooser.setColor(farbe));
        // The OK or Cancel text comes from UIManager, so the button is found under whatever labels
        // the look and feel uses.
        JButton taste = finde(dialog, JButton.class,
                UIManager.getString(ok ? "ColorChooser.okText" : "ColorChooser.cancelText"));
        klicke(taste, taste.getWidth() / 2, taste.getHeight() / 2);
    }

    private static <T> T finde(Container c, Class<T> typ, String text) {
        for (Component k : c.getComponents()) {
            // The cast to JButton runs only when text is given, so a text search must ask for
            // JButton.class; the search is depth-first and returns the first match.
            if (typ.isInstance(k) && (text == null || text.equals(((JButton) k).getText()))) {
                return typ.cast(k);
            }
            if (k instanceof Container) {
                T t = finde((Container) k, typ, text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    @Test
    void startShowsFramedDrawingArea() {
        assertEquals("GUI", gui.getTitle());
        assertTrue(gui.isShowing());
        assertEquals(500, flaeche.getWidth());
        assertEquals(500, flaeche.getHeight());
        assertEquals(SCHWARZ, pixel(0, 250));
        assertEquals(SCHWARZ, pixel(499, 250));
        assertEquals(SCHWARZ, pixel(250, 0));
        assertEquals(SCHWARZ, pixel(250, 499));
        assertEquals(hintergrund, pixel(250, 250));
    }

    @Test
    void twoClicksDrawEachShapeInCurrentColours() throws Exception {
        // The clicks are 30 and 40 apart, so the radius is 50: x=145 lies inside, x=154 lies 54
        // from the centre and outside.
        zeichne("Kreis", 100, 100, 130, 140);
        assertEquals(ROT, pixel(55, 100));
        assertEquals(ROT, pixel(145, 100));
        assertEquals(hintergrund, pixel(154, 100));
        assertTrue(markiert(100, 100));
        // Half-axes of 60 and 30: y=125 lies inside, y=134 lies beyond the lower edge at 130.
        zeichne("Ellipse", 300, 100, 360, 130);
        assertEquals(ROT, pixel(355, 100));
        assertEquals(ROT, pixel(300, 125));
        assertEquals(hintergrund, pixel(300, 134));
        zeichne("Quadrat", 100, 300, 160, 360);
        assertEquals(ROT, pixel(130, 355));
        // The side of 60 puts the bottom outline at y=360, with fill above and background 4 px
        // below.
        assertEquals(SCHWARZ, pixel(130, 360));
        assertEquals(hintergrund, pixel(130, 364));
        zeichne("Rechteck", 300, 300, 340, 350);
        assertEquals(ROT, pixel(320, 345));
        assertEquals(SCHWARZ, pixel(340, 325));
        assertEquals(hintergrund, pixel(344, 325));
        zeichne("Strecke", 50, 450, 250, 450);
        assertEquals(SCHWARZ, pixel(150, 450));
        assertTrue(markiert(250, 450));
    }

    @Test
    void colourDialogChoosesColoursOfNextShape() throws Exception {
        waehleFarbe("Linienfarbe", Color.blue, true);
        waehleFarbe("F\u00fcllfarbe", Color.green, true);
        // Cancel with yellow must leave the green fill chosen before.
        waehleFarbe("F\u00fcllfarbe", Color.yellow, false);
        zeichne("Quadrat", 100, 100, 160, 160);
        assertEquals(Color.blue, pixel(130, 100));
        assertEquals(Color.green, pixel(130, 130));
    }

    @Test
    void clickInAuswahlSelectsNearestObject() throws Exception {
        zeichne("Kreis", 100, 100, 120, 100);
        zeichne("Kreis", 200, 100, 220, 100);
        zeichne("Kreis", 300, 100, 320, 100);
        knopf("<--- Auswahl");
        // Distances from (240,130) to the centres are about 143, 50 and 67, so the middle circle
        // is nearest; the red centres of the others show they carry no handle.
        klicke(flaeche, 240, 130);
        assertTrue(markiert(200, 100));
        assertEquals(ROT, pixel(100, 100));
        assertEquals(ROT, pixel(300, 100));
    }

    /** Three squares, left to right; returns the index of the one that shows its handles. */
    private int auswahl() {
        int n = -1;
        for (int i = 0; i < 3; i++) {
            if (markiert(100 + 100 * i, 100)) {
                // At most one square may show a handle; -1 comes back when none does.
                assertEquals(-1, n);
                n = i;
            }
        }
        return n;
    }

    private void dreiQuadrate() throws Exception {
        for (int i = 0; i < 3; i++) {
            // Squares of side 40 with top-left corners at x=100, 200 and 300.
            zeichne("Quadrat", 100 + 100 * i, 100, 140 + 100 * i, 140);
        }
    }

    @Test
    void stepButtonsMoveSelectionAndStopAtEnds() throws Exception {
        dreiQuadrate();
        knopf("|<");
        assertEquals(0, auswahl());
        knopf("<");
        assertEquals(0, auswahl());
        knopf(">");
        assertEquals(1, auswahl());
        knopf(">|");
        assertEquals(2, auswahl());
        knopf(">");
        assertEquals(2, auswahl());
        knopf("<");
        assertEquals(1, auswahl());
    }

    @Test
    void loeschenRemovesSelectedObject() throws Exception {
        dreiQuadrate();
        knopf("|<");
        knopf(">");
        knopf("L\u00f6schen");
        // After deleting the middle square the one behind it is selected, and deleting that last
        // one selects the first.
        assertEquals(hintergrund, pixel(220, 120));
        assertEquals(2, auswahl());
        knopf("L\u00f6schen");
        assertEquals(hintergrund, pixel(320, 120));
        assertEquals(0, auswahl());
    }

    @Test
    void ebeneMovesSelectedObjectOneLayer() throws Exception {
        zeichne("Quadrat", 100, 100, 140, 140);
        zeichne("Quadrat", 120, 110, 160, 150);
        knopf("|<");
        // (140,130) lies on the first square's right outline and inside the second square's fill,
        // so red shows the second lies on top.
        assertEquals(ROT, pixel(140, 130));
        for (String k : new String[] {"Ebene +", "Ebene +", "Ebene -", "Ebene -"}) {
            knopf(k);
            // With two shapes the second "Ebene +" changes nothing, and the first "Ebene -" puts
            // the first square underneath again.
            assertEquals(k.endsWith("+") ? SCHWARZ : ROT, pixel(140, 130));
            assertTrue(markiert(100, 100));
        }
    }

    @Test
    void moveButtonsMoveSelectedObjectBy10() throws Exception {
        zeichne("Strecke", 100, 300, 200, 300);
        // Each row holds which button of that text to press (1 for the second "<" or ">"), then
        // the move in x and y.
        int[][] schritte = {{0, 0, -10}, {1, 10, 0}, {0, 0, 10}, {1, -10, 0}};
        String[] knoepfe = {"^", ">", "v", "<"};
        int x = 100;
        int y = 300;
        for (int i = 0; i < 4; i++) {
            knopf(knoepfe[i], schritte[i][0]);
            // The handle's old corner must be background again before the new handle position is
            // checked.
            assertEquals(hintergrund, pixel(x - 2, y - 2));
            x += schritte[i][1];
            y += schritte[i][2];
            assertTrue(markiert(x, y));
            assertTrue(markiert(x + 100, y));
        }
    }

    @Test
    void farbeUebernehmenGivesSelectedObjectCurrentColours() throws Exception {
        zeichne("Quadrat", 100, 100, 160, 160);
        zeichne("Strecke", 100, 300, 200, 300);
        waehleFarbe("Linienfarbe", Color.blue, true);
        waehleFarbe("F\u00fcllfarbe", Color.green, true);
        knopf("Farbe \u00fcbernehmen");
        // The last drawn Strecke is still selected, so it takes the new line colour.
        assertEquals(Color.blue, pixel(150, 300));
        knopf("|<");
        assertEquals(ROT, pixel(130, 130));
        knopf("Farbe \u00fcbernehmen");
        assertEquals(Color.blue, pixel(130, 100));
        assertEquals(Color.green, pixel(130, 130));
    }

    @Test
    void repaintDrawsObjectsAgain() throws Exception {
        zeichne("Kreis", 100, 100, 130, 100);
        SwingUtilities.invokeAndWait(gui::repaint);
        warte();
        assertEquals(ROT, pixel(120, 100));
        assertEquals(SCHWARZ, pixel(0, 250));
    }

    @Test
    void emptyListIgnoresEveryButtonAndClick() throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream fehler = new ByteArrayOutputStream();
        // Output on System.err, such as a printed stack trace from an exception during event
        // handling, makes the test fail.
        System.setErr(new PrintStream(fehler, true));
        try {
            for (String k : new String[] {"|<", "<", ">", ">|", "L\u00f6schen", "Ebene +", "Ebene -",
                    "^", "v", "Farbe \u00fcbernehmen"}) {
                knopf(k);
            }
            knopf("<", 1);
            knopf(">", 1);
            knopf("<--- Auswahl");
            klicke(flaeche, 250, 250);
        } finally {
            System.setErr(err);
        }
        assertEquals("", fehler.toString());
        assertEquals(hintergrund, pixel(250, 250));
    }

    @Test
    void negativeSidesMirrorUpAndLeftAndCountForThePick() throws Exception {
        zeichne("Quadrat", 100, 100, 40, 160);
        assertEquals(ROT, pixel(70, 70));
        assertEquals(hintergrund, pixel(130, 130));
        zeichne("Rechteck", 300, 100, 260, 150);
        assertEquals(ROT, pixel(280, 125));
        assertEquals(hintergrund, pixel(320, 125));
        zeichne("Rechteck", 300, 300, 340, 260);
        assertEquals(ROT, pixel(320, 280));
        assertEquals(hintergrund, pixel(320, 320));
        zeichne("Kreis", 110, 110, 115, 110);
        knopf("<--- Auswahl");
        klicke(flaeche, 75, 75);
        // The handle at (40,40) shows the square's point moved to its mirrored corner, and
        // clicking near it picks the square rather than the small circle.
        assertTrue(markiert(40, 40));
    }
}
