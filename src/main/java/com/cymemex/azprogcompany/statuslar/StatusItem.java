package com.cymemex.azprogcompany.statuslar;

/**
 * One list row: a post's title, description and image URL, or one status text.
 */
public class StatusItem {
	private String title;
	private String image;
	private String description;
	private String status;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * The subtitle of a post's row is its description.
	 */
	public String getSubtitle() {
		return description;
	}

	public String getStatus() {
		return status;
	}

	/**
	 * The screens set the status text under four names; all four set this one value.
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	public void setText(String text) {
		setStatus(text);
	}

	public void setStatusText(String text) {
		setStatus(text);
	}

	public void setMessage(String message) {
		setStatus(message);
	}
}
