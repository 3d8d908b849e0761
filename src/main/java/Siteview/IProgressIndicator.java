package Siteview;

// shows the progress of a long task (a file transfer)
public interface IProgressIndicator
{
}
