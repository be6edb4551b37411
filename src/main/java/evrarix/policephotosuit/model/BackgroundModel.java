package evrarix.policephotosuit.model;

/**
 * One choosable picture: the drawable shown in a grid cell and the one put on the preview.
 */
public class BackgroundModel {

    private int thum;
    private int frame;

    public BackgroundModel(int thum, int frame) {
        this.thum = thum;
        this.frame = frame;
    }

    public int getThum() {
        return thum;
    }

    public int getFrame() {
        return frame;
    }
}
