/*
 * Parses SVG path-data text into an android.graphics.Path. parsePath splits the text into
 * segments, each starting at a command letter. It parses each segment's numbers into a PathNode
 * that holds the command and its float parameters, then passes the node array to appendSegments.
 * appendSegments replays the nodes onto the Path and carries the current point, last control point
 * and subpath start from node to node. That carried state is what relative commands, smooth curves
 * and closepath are resolved against. Parse and replay errors are rethrown as RuntimeException,
 * with the offending text in the message.
 */
package app.support2;

import android.graphics.Path;

import java.util.ArrayList;

import app.graphics.PathNode;
import app.support.ValueUtils;

public abstract class SvgPathParser {
    /**
     * A segment's first character is its command and the rest are its numbers. For example,
     * "M10,20L30 40z" gives the nodes M[10,20], L[30,40] and z[]. The outer loop's increment steps
     * past the command letter that ended the previous segment.
     */
    public static Path parsePath(String pathData) {
        Path path = new Path();
        ArrayList list = new ArrayList<>();
        int start = 0;
        int end;
        for (end = 1; end < pathData.length(); end++) {
            // advance to the next command letter; 'e' and 'E' belong to exponents
            for (; end < pathData.length(); end++) {
                char ch = pathData.charAt(end);
                // (ch-90)*(ch-65) <= 0 holds exactly for 'A' (65) to 'Z' (90), and the second
                // product does the same for 'a' to 'z'. 'e' and 'E' are excluded so that an
                // exponent such as "2e-3" stays inside its segment.
                if (((ch - 90) * (ch - 65) <= 0 || (ch - 122) * (ch - 97) <= 0) && ch != 'e' && ch != 'E') {
                    break;
                }
            }
            // Trimming removes surrounding whitespace, so a segment made only of spaces is
            // skipped.
            String segment = pathData.substring(start, end).trim();
            if (!segment.isEmpty()) {
                float[] params;
                if (segment.charAt(0) != 'z' && segment.charAt(0) != 'Z') {
                    try {
                        // The segment length is an upper bound on how many numbers it can hold,
                        // and the buffer is later copied down to count entries.
                        float[] buffer = new float[segment.length()];
                        int length = segment.length();
                        int count = 0;
                        // Scanning starts at 1 to skip the command letter.
                        int numberStart = 1;
                        while (numberStart < length) {
                            boolean afterExponent = false;
                            boolean seenDot = false;
                            boolean endOfNumber = false;
                            boolean separatorStartsNext = false;
                            int numberEnd;
                            // A space or comma ends a number and is consumed. A '-' not after an
                            // exponent, or a second '.', ends the number and is left to start the
                            // next one. For example, "L1.5.5-2e-3" gives 1.5, .5 and -2e-3.
                            for (numberEnd = numberStart; numberEnd < segment.length(); numberEnd++) {
                                char ch = segment.charAt(numberEnd);
                                if (ch != ' ') {
                                    if (ch != 'E' && ch != 'e') {
                                        switch (ch) {
                                            case ',':
                                                afterExponent = false;
                                                endOfNumber = true;
                                                break;
                                            case '-':
                                                // a minus sign that does not follow an exponent starts a new number
                                                if (numberEnd != numberStart && !afterExponent) {
                                                    afterExponent = false;
                                                    endOfNumber = true;
                                                    separatorStartsNext = true;
                                                    break;
                                                }
                                                afterExponent = false;
                                                break;
                                            case '.':
                                                if (!seenDot) {
                                                    afterExponent = false;
                                                    seenDot = true;
                                                    break;
                                                }
                                                // a second dot starts a new number
                                                afterExponent = false;
                                                endOfNumber = true;
                                                separatorStartsNext = true;
                                                break;
                                            default:
                                                afterExponent = false;
                                                break;
                                        }
                                    } else {
                                        afterExponent = true;
                                    }
                                } else {
                                    afterExponent = false;
                                    endOfNumber = true;
                                }
                                if (endOfNumber) {
                                    break;
                                }
                            }
                            // Two separators in a row, such as ", ", leave an empty span, and it
                            // is skipped instead of parsed.
                            if (numberStart < numberEnd) {
                                buffer[count] = Float.parseFloat(segment.substring(numberStart, numberEnd));
                                count++;
                            }
                            // A '-' or second '.' belongs to the next number, so scanning resumes
                            // on it, while a space or comma is stepped over.
                            if (separatorStartsNext) {
                                numberStart = numberEnd;
                            } else {
                                numberStart = numberEnd + 1;
                            }
                        }
                        if (count < 0) {
                            throw new IllegalArgumentException();
                        }
                        int bufferLength = buffer.length;
                        if (bufferLength < 0) {
                            throw new ArrayIndexOutOfBoundsException();
                        }
                        int min = Math.min(count, bufferLength);
                        // params holds exactly the numbers parsed, in order.
                        params = new float[count];
                        System.arraycopy(buffer, 0, params, 0, min);
                    } catch (NumberFormatException e) {
                        // Float.parseFloat rejects spans such as a lone '.', and the error message
                        // quotes the whole segment.
                        throw new RuntimeException(ValueUtils.concatThree("error in parsing \"", segment, "\""), e);
                    }
                } else {
                    // Close commands take no numbers, so any text after z or Z in the same segment
                    // is ignored.
                    params = new float[0];
                }
                char command = segment.charAt(0);
                list.add(new PathNode(command, params));
            }
            start = end;
        }
        // The outer loop exits without adding a final segment that is a single character, such as
        // a trailing "z". That segment is added here with no parameters.
        if (end - start == 1 && start < pathData.length()) {
            list.add(new PathNode(pathData.charAt(start), new float[0]));
        }
        PathNode[] nodes = (PathNode[]) list.toArray(new PathNode[0]);
        try {
            appendSegments(nodes, path);
            return path;
        } catch (RuntimeException e) {
            // Errors during replay are rethrown with the full path text. For example, "L10" has
            // too few numbers and reads past the end of params.
            throw new RuntimeException("Error in parsing ".concat(pathData), e);
        }
    }

    public static void appendSegments(PathNode[] nodes, Path path) {
        // current x, current y, control point x, control point y, subpath start x, subpath start y
        float[] current = new float[6];
        // previousCommand starts as 'm', so a leading S, s, T or t has no earlier curve to
        // reflect.
        char previousCommand = 'm';
        for (PathNode node : nodes) {
            char command = node.type;
            float currentX = current[0];
            float currentY = current[1];
            float ctrlPointX = current[2];
            float ctrlPointY = current[3];
            float segmentStartX = current[4];
            float segmentStartY = current[5];
            int increment;
            // increment is how many numbers one repetition of the command uses, and extra numbers
            // repeat the command. For example, L with [1,2,3,4] draws two lines.
            switch (command) {
                case 'A':
                case 'a':
                    increment = 7;
                    break;
                case 'C':
                case 'c':
                    increment = 6;
                    break;
                case 'H':
                case 'V':
                case 'h':
                case 'v':
                    increment = 1;
                    break;
                case 'Q':
                case 'S':
                case 'q':
                case 's':
                    increment = 4;
                    break;
                case 'Z':
                case 'z':
                    // Closing the subpath moves back to its start, so later relative commands are
                    // measured from there, and the control point resets to that point. The node
                    // has no numbers, so the loop below does not run.
                    path.close();
                    path.moveTo(segmentStartX, segmentStartY);
                    currentX = segmentStartX;
                    ctrlPointX = currentX;
                    currentY = segmentStartY;
                    ctrlPointY = currentY;
                    // fall through
                default:
                    increment = 2;
                    break;
            }
            float[] params = node.params;
            for (int k = 0; k < params.length; k += increment) {
                if (command == 'A') {
                    // SVG arc numbers are rx, ry, rotation, large-arc flag, sweep flag, x and y.
                    // Here the end point goes first after the current point, and the flags become
                    // booleans that are true when non-zero.
                    PathNode.drawArc(path, currentX, currentY, params[k + 5], params[k + 6], params[k], params[k + 1],
                            params[k + 2], params[k + 3] != 0.0F, params[k + 4] != 0.0F);
                    currentX = params[k + 5];
                    currentY = params[k + 6];
                    ctrlPointY = currentY;
                    ctrlPointX = currentX;
                } else if (command == 'C') {
                    path.cubicTo(params[k], params[k + 1], params[k + 2], params[k + 3], params[k + 4], params[k + 5]);
                    currentX = params[k + 4];
                    currentY = params[k + 5];
                    ctrlPointX = params[k + 2];
                    ctrlPointY = params[k + 3];
                } else if (command == 'H') {
                    path.lineTo(params[k], currentY);
                    currentX = params[k];
                } else if (command == 'Q') {
                    path.quadTo(params[k], params[k + 1], params[k + 2], params[k + 3]);
                    ctrlPointX = params[k];
                    ctrlPointY = params[k + 1];
                    currentX = params[k + 2];
                    currentY = params[k + 3];
                } else if (command == 'V') {
                    path.lineTo(currentX, params[k]);
                    currentY = params[k];
                } else if (command == 'a') {
                    PathNode.drawArc(path, currentX, currentY, params[k + 5] + currentX, params[k + 6] + currentY,
                            params[k], params[k + 1], params[k + 2], params[k + 3] != 0.0F, params[k + 4] != 0.0F);
                    currentX += params[k + 5];
                    currentY += params[k + 6];
                    ctrlPointY = currentY;
                    ctrlPointX = currentX;
                } else if (command == 'c') {
                    path.rCubicTo(params[k], params[k + 1], params[k + 2], params[k + 3], params[k + 4], params[k + 5]);
                    // The control point is stored in absolute coordinates, so a following S or s
                    // can reflect it.
                    ctrlPointX = currentX + params[k + 2];
                    ctrlPointY = currentY + params[k + 3];
                    currentX += params[k + 4];
                    currentY = params[k + 5] + currentY;
                } else if (command == 'h') {
                    path.rLineTo(params[k], 0.0F);
                    currentX += params[k];
                } else if (command == 'q') {
                    path.rQuadTo(params[k], params[k + 1], params[k + 2], params[k + 3]);
                    ctrlPointX = currentX + params[k];
                    ctrlPointY = params[k + 1] + currentY;
                    currentX += params[k + 2];
                    currentY += params[k + 3];
                } else if (command == 'v') {
                    path.rLineTo(0.0F, params[k]);
                    currentY += params[k];
                } else if (command == 'L') {
                    path.lineTo(params[k], params[k + 1]);
                    currentX = params[k];
                    currentY = params[k + 1];
                } else if (command == 'M') {
                    currentX = params[k];
                    currentY = params[k + 1];
                    // Extra coordinate pairs after an M are drawn as lines, so "M0 0 10 10" moves
                    // to (0,0) and draws a line to (10,10). Only the first pair starts a subpath
                    // and records its start for z.
                    if (k > 0) {
                        path.lineTo(currentX, currentY);
                    } else {
                        path.moveTo(currentX, currentY);
                        segmentStartY = currentY;
                        segmentStartX = currentX;
                    }
                } else if (command == 'S') {
                    // When a cubic came before, the first control point is the last control point
                    // reflected about the current point: current (10,10) and control (8,6) give
                    // (12,14). Otherwise the current point itself is used.
                    if (previousCommand == 'c' || previousCommand == 's' || previousCommand == 'C' || previousCommand == 'S') {
                        currentY = currentY * 2.0F - ctrlPointY;
                        currentX = currentX * 2.0F - ctrlPointX;
                    }
                    path.cubicTo(currentX, currentY, params[k], params[k + 1], params[k + 2], params[k + 3]);
                    ctrlPointX = params[k];
                    ctrlPointY = params[k + 1];
                    currentX = params[k + 2];
                    currentY = params[k + 3];
                } else if (command == 'T') {
                    // This is the quadratic version of the reflection: after a Q, q, T or t the
                    // control point is mirrored about the current point, and otherwise it is the
                    // current point.
                    if (previousCommand != 'q' && previousCommand != 't' && previousCommand != 'Q' && previousCommand != 'T') {
                        ctrlPointX = currentX;
                        ctrlPointY = currentY;
                    } else {
                        ctrlPointX = currentX * 2.0F - ctrlPointX;
                        ctrlPointY = currentY * 2.0F - ctrlPointY;
                    }
                    path.quadTo(ctrlPointX, ctrlPointY, params[k], params[k + 1]);
                    currentX = params[k];
                    currentY = params[k + 1];
                } else if (command == 'l') {
                    path.rLineTo(params[k], params[k + 1]);
                    currentX += params[k];
                    currentY += params[k + 1];
                } else if (command == 'm') {
                    float dx = params[k];
                    currentX += dx;
                    float dy = params[k + 1];
                    currentY += dy;
                    if (k > 0) {
                        path.rLineTo(dx, dy);
                    } else {
                        path.rMoveTo(dx, dy);
                        segmentStartY = currentY;
                        segmentStartX = currentX;
                    }
                } else if (command == 's') {
                    float reflectiveY;
                    float reflectiveX;
                    // In the relative form the reflected control point is an offset from the
                    // current point, so it is current minus the old control point, or zero when no
                    // cubic came before.
                    if (previousCommand != 'c' && previousCommand != 's' && previousCommand != 'C' && previousCommand != 'S') {
                        reflectiveY = 0.0F;
                        reflectiveX = 0.0F;
                    } else {
                        reflectiveY = currentY - ctrlPointY;
                        reflectiveX = currentX - ctrlPointX;
                    }
                    path.rCubicTo(reflectiveX, reflectiveY, params[k], params[k + 1], params[k + 2], params[k + 3]);
                    ctrlPointX = currentX + params[k];
                    ctrlPointY = currentY + params[k + 1];
                    currentX += params[k + 2];
                    currentY = params[k + 3] + currentY;
                } else if (command == 't') {
                    float reflectiveY;
                    float reflectiveX;
                    if (previousCommand != 'q' && previousCommand != 't' && previousCommand != 'Q' && previousCommand != 'T') {
                        reflectiveY = 0.0F;
                        reflectiveX = 0.0F;
                    } else {
                        reflectiveX = currentX - ctrlPointX;
                        reflectiveY = currentY - ctrlPointY;
                    }
                    path.rQuadTo(reflectiveX, reflectiveY, params[k], params[k + 1]);
                    // The absolute control point is kept for a following T or t.
                    ctrlPointX = reflectiveX + currentX;
                    ctrlPointY = reflectiveY + currentY;
                    currentX += params[k];
                    currentY += params[k + 1];
                }
                // Later repetitions inside the same node see their own command as the previous
                // one, so an S or T repetition reflects the control point of the repetition before
                // it.
                previousCommand = command;
                command = previousCommand;
            }
            // The end point, control point and subpath start are written back so the next node
            // continues from them.
            current[0] = currentX;
            current[1] = currentY;
            current[2] = ctrlPointX;
            current[3] = ctrlPointY;
            current[4] = segmentStartX;
            current[5] = segmentStartY;
            // This is also set for nodes with no numbers, such as z, so an S or T after a close
            // does not reflect across it.
            previousCommand = node.type;
        }
    }
}
