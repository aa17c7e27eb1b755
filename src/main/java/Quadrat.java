import java.awt.Color;
import java.awt.Graphics;

/** Quadrate
 * sind Grafikobjekte 
 */
public class Quadrat extends Eckenobjekt {

    /** Ein Quadrat wird durch einen Referenzpunkt,
     * eine Seitenlänge, eine Füll- und eine 
     * Linienfarbe gegeben.
     * 
     * @param seitenlaenge
     * @param fuellfarbe
     * @param linienfarbe
     * @param start Punkt an dem das Quadrat gezeichnet werden soll
     */
    public Quadrat(int seitenlaenge, Color fuellfarbe, Color linienfarbe,
                Punkt start) {
        super(seitenlaenge, fuellfarbe, linienfarbe, start);
    }

    /** Hier mit wird das Quadrat gezeichnet.
     * Dabei wird der übergebene Startpunkt als linke
     * obere Ecke des Rechtecks benutzt und anschließend
     * wird es ausgefüllt und umrandet.
     * 
     */
    @Override
    public void zeichne(Graphics g) {
        int x1;
        int y1;
        int breite;
        // A negative side length mirrors the square up and to the left, so the corner is shifted
        // and the width made positive; Graphics draws nothing for negative widths.
        if (this.getSeitenlaenge() < 0) {
            // Side -20 at (50,50) gives corner (30,30) and width 20.
            x1 = this.getStart().getX() + this.getSeitenlaenge();
            y1 = this.getStart().getY() + this.getSeitenlaenge();
            breite = -this.getSeitenlaenge();
        }
        else {
            x1 = this.getStart().getX();
            y1 = this.getStart().getY();
            breite = this.getSeitenlaenge();
        }
        g.setColor(getFuellfarbe());
        // Fill comes before the outline so the border is not painted over.
        g.fillRect(x1, y1, breite, breite);
        g.setColor(getLinienfarbe());
        g.drawRect(x1, y1, breite, breite);
    }

    /** Hiermit werden 4 Quadrate an den Ecken des 
     * Quadrat gezeichnet.
     * 
     */
    @Override
    public void markiere(Graphics g) {
        int x1;
        int y1;
        int breite;
        // Same normalisation as in zeichne, so the markers land on the corners actually drawn.
        if (this.getSeitenlaenge() < 0) {
            x1 = this.getStart().getX() + this.getSeitenlaenge();
            y1 = this.getStart().getY() + this.getSeitenlaenge();
            breite = -this.getSeitenlaenge();
        }
        else {
            x1 = this.getStart().getX();
            y1 = this.getStart().getY();
            breite = this.getSeitenlaenge();
        }
        g.setColor(Color.black);
        // Each 5x5 marker is offset by 2 so it is centred on a corner.
        g.fillRect(x1 - 2, y1 - 2, 5, 5);
        g.fillRect(x1 - 2, y1 + breite - 2, 5, 5);
        g.fillRect(x1 + breite - 2, y1 - 2, 5, 5);
        g.fillRect(x1 + breite - 2, y1 + breite - 2, 5, 5);
    }

 
    /** Bestimmt die Entfernung zum Mittelpunkt des übergebenen
     * Punkts
     * @param p Der übergebene Punkt
     * @return Den errechneten Abstand
     */
    @Override
    public double abstand(Punkt p) {
        // Centre uses the signed side length, so it also holds for negative sides; integer
        // division drops half a pixel for odd lengths, e.g. side 7 gives offset 3.
        Punkt m = new Punkt(this.getStart().getX() + this.getSeitenlaenge()/2,
                            this.getStart().getY() + this.getSeitenlaenge()/2);
        return Math.sqrt((p.getX() - m.getX())
                * (p.getX() - m.getX())
                + (p.getY() - m.getY())
                * (p.getY() - m.getY()));
    }
}
