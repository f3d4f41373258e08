/*
 * Holds the data for one step as a serializable value object: a name, an image value, content
 * text, an audio value and an id. Each field is read and written through plain getters and
 * setters, with no checks on the values.
 */
package salat.prayerinislam.stepbystep.models;

import java.io.Serializable;

public class Step implements Serializable {
    private String stpName;
    private int stpimage;
    private String contentStp;
    /**
     * The constructor does not take an id, so stepId stays 0 until setStepId is called.
     */
    private int stepId;
    private int audio;

    public int getAudio() {
        return audio;
    }

    public void setAudio(int audio) {
        this.audio = audio;
    }

    public int getStpimage() {
        return stpimage;
    }

    public void setStpimage(int stpimage) {
        this.stpimage = stpimage;
    }

    public String getContentStp() {
        return contentStp;
    }

    public void setContentStp(String contentStp) {
        this.contentStp = contentStp;
    }

    /**
     * The image argument fills stpimage, the same field that getStpimage and getImage both read.
     */
    public Step(String stpName, int image, String contentStp, int audio) {
        this.stpName = stpName;
        this.stpimage = image;
        this.contentStp = contentStp;
        this.audio = audio;

    }

    // Same value as getStpimage()
    public int getImage() {
        return stpimage;
    }

    // Same field as setStpimage()
    public void setImage(int image) {
        this.stpimage = image;
    }

    public String getStpName() {
        return stpName;
    }

    public void setStpName(String stpName) {
        this.stpName = stpName;
    }


    public int getStepId() {
        return stepId;
    }

    public void setStepId(int stepId) {
        this.stepId = stepId;
    }
}
